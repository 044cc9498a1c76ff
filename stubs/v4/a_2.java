// Stand-in for the colour picker library's swatch shape (not served), under the callers' name.
package v4;

public enum a_2 { CIRCLE, SQAURE }
