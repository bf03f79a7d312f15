package app.model;

/**
 * One phone row of the contacts list: the contact's name and one of its numbers.
 */
public class Contact {
    public String name;
    public String number;
}
