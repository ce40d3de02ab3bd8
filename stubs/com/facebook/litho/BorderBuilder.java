package com.facebook.litho;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
/** Builds a Border edge by edge. */
public class BorderBuilder {
    private final Border border = new Border();

    /**
     * Widths keep their unit and become pixels only when drawn, while Litho's builder converts
     * dips through the context at once.
     */
    public void widthDip(SpacingEdge edge, float dips) {
        border.widths[edge.ordinal()] = new double[] {dips, ComponentLayoutBuilder.DIP};
    }

    public void widthPx(SpacingEdge edge, int px) {
        border.widths[edge.ordinal()] = new double[] {px, ComponentLayoutBuilder.PX};
    }

    public void setWidth(SpacingEdge edge, int px) {
        widthPx(edge, px);
    }

    public void color(SpacingEdge edge, int color) {
        int i = edge.ordinal();
        border.colors[i] = color;
        border.colorSet[i] = true;
        border.colorIsRes[i] = false;
    }

    public void colorRes(SpacingEdge edge, int res) {
        color(edge, res);
        border.colorIsRes[edge.ordinal()] = true;
    }

    public void setColor(SpacingEdge edge, int res) {
        colorRes(edge, res);
    }

    public Border build() {
        return border;
    }
}
