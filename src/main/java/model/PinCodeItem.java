package model;

/**
 * A post office row: name is the text shown ("office - pin"), code the request path of its
 * details ("state/District/Office").
 */
public class PinCodeItem {
    public String name;
    public String code;
}
