package model;

/**
 * A state row: name is the text shown ("Delhi (DL)"), code the state slug used as the next
 * request path.
 */
public class PinNameItem {
    public String name;
    public String code;
}
