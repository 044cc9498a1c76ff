// Stand-in for the colour picker library's colour swatch (not served), under the callers' name.
package v4;

public enum b_2 { _400, _600 }
