/*
 * Plain constants naming the card form fields ADDRESS, ZIP, EXP and CSC, plus UNKNOWN.
 */
package app.video;

public enum CardField {
    ADDRESS,
    ZIP,
    EXP,
    CSC,
    UNKNOWN
}
