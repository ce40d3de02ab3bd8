package app.video;

import com.facebook.payments.decorator.PaymentsDecoratorParams;

/** Collects a CardFormStyleParams; new cards are coloured unless doNewCardColoring is cleared. */
public final class CardFormStyleParamsBuilder {
    public PaymentsDecoratorParams decoratorParams;
    public String title;
    public boolean isEditable;
    public boolean isFirstRun;
    public boolean doNewCardColoring = true;
    public boolean hideLoadingState;
}
