/*
 * Logging helper for PIN settings screens in which each method records one named analytics event.
 * Only an instance of PinSettingsFlowLogger logs anything, because its analytics object and flowId
 * supply the data. Each method creates a marker from the event name and wraps it in a
 * USLEBaseEvent with an event-specific numeric id. If the event is sampled, the method attaches
 * the flowId under field 420 and logs it; on any other subclass every method does nothing.
 */
package app.video;

import com.facebook.analytics.structuredlogger.base.USLEBaseEvent;

public abstract class PinSettingsLogHelper {
    /**
     * Serves as the template for the other eight methods. Confirm-PIN screen display, id 212.
     */
    public final void logConfirmPinDisplay() {
        if (this instanceof PinSettingsFlowLogger) {
            PinSettingsFlowLogger pinSettingsLogHelperImpl = (PinSettingsFlowLogger) this;
            EventMarker eventMarker = pinSettingsLogHelperImpl.analytics.createMarker("confirm_pin_display");
            USLEBaseEvent create = new USLEBaseEvent(eventMarker, 212);
            // An unsampled event is dropped before the flowId is attached, so sampling decides
            // whether anything is sent.
            if (((SampledEvent) create).isSampled()) {
                ((SampledEvent) create.putString(pinSettingsLogHelperImpl.flowId, 420)).log();
            }
        }
    }

    /**
     * Biometric setup event: the same steps as logConfirmPinDisplay, with id 220.
     */
    public final void logCreateBiometric() {
        if (this instanceof PinSettingsFlowLogger) {
            PinSettingsFlowLogger pinSettingsLogHelperImpl = (PinSettingsFlowLogger) this;
            EventMarker eventMarker = pinSettingsLogHelperImpl.analytics.createMarker("create_biometric");
            USLEBaseEvent create = new USLEBaseEvent(eventMarker, 220);
            if (((SampledEvent) create).isSampled()) {
                ((SampledEvent) create.putString(pinSettingsLogHelperImpl.flowId, 420)).log();
            }
        }
    }

    /**
     * Create-PIN screen display, paired with id 221.
     */
    public final void logCreatePinDisplay() {
        if (this instanceof PinSettingsFlowLogger) {
            PinSettingsFlowLogger pinSettingsLogHelperImpl = (PinSettingsFlowLogger) this;
            EventMarker eventMarker = pinSettingsLogHelperImpl.analytics.createMarker("create_pin_display");
            USLEBaseEvent create = new USLEBaseEvent(eventMarker, 221);
            if (((SampledEvent) create).isSampled()) {
                ((SampledEvent) create.putString(pinSettingsLogHelperImpl.flowId, 420)).log();
            }
        }
    }

    /**
     * Tap on the forgotten-password option, id 360; the flowId goes under field 420, as in every
     * method here.
     */
    public final void logForgetFbPasswordClick() {
        if (this instanceof PinSettingsFlowLogger) {
            PinSettingsFlowLogger pinSettingsLogHelperImpl = (PinSettingsFlowLogger) this;
            EventMarker eventMarker = pinSettingsLogHelperImpl.analytics.createMarker("forget_fb_password_click");
            USLEBaseEvent create = new USLEBaseEvent(eventMarker, 360);
            if (((SampledEvent) create).isSampled()) {
                ((SampledEvent) create.putString(pinSettingsLogHelperImpl.flowId, 420)).log();
            }
        }
    }

    /**
     * Forget-PIN screen display, id 361.
     */
    public final void logForgetPinDisplay() {
        if (this instanceof PinSettingsFlowLogger) {
            PinSettingsFlowLogger pinSettingsLogHelperImpl = (PinSettingsFlowLogger) this;
            EventMarker eventMarker = pinSettingsLogHelperImpl.analytics.createMarker("forget_pin_display");
            USLEBaseEvent create = new USLEBaseEvent(eventMarker, 361);
            if (((SampledEvent) create).isSampled()) {
                ((SampledEvent) create.putString(pinSettingsLogHelperImpl.flowId, 420)).log();
            }
        }
    }

    /**
     * Forgot-PIN tap, id 362; the event object is built on each call, even when it ends up
     * unsampled and discarded.
     */
    public final void logForgotPinClick() {
        if (this instanceof PinSettingsFlowLogger) {
            PinSettingsFlowLogger pinSettingsLogHelperImpl = (PinSettingsFlowLogger) this;
            EventMarker eventMarker = pinSettingsLogHelperImpl.analytics.createMarker("forgot_pin_click");
            USLEBaseEvent create = new USLEBaseEvent(eventMarker, 362);
            if (((SampledEvent) create).isSampled()) {
                ((SampledEvent) create.putString(pinSettingsLogHelperImpl.flowId, 420)).log();
            }
        }
    }

    /**
     * Reset-PIN confirmation display, id 785.
     */
    public final void logResetPinConfirmDisplay() {
        if (this instanceof PinSettingsFlowLogger) {
            PinSettingsFlowLogger pinSettingsLogHelperImpl = (PinSettingsFlowLogger) this;
            EventMarker eventMarker = pinSettingsLogHelperImpl.analytics.createMarker("reset_pin_confirm_display");
            USLEBaseEvent create = new USLEBaseEvent(eventMarker, 785);
            if (((SampledEvent) create).isSampled()) {
                ((SampledEvent) create.putString(pinSettingsLogHelperImpl.flowId, 420)).log();
            }
        }
    }

    /**
     * Reset-PIN screen display, id 786.
     */
    public final void logResetPinScreenDisplay() {
        if (this instanceof PinSettingsFlowLogger) {
            PinSettingsFlowLogger pinSettingsLogHelperImpl = (PinSettingsFlowLogger) this;
            EventMarker eventMarker = pinSettingsLogHelperImpl.analytics.createMarker("reset_pin_screen_display");
            USLEBaseEvent create = new USLEBaseEvent(eventMarker, 786);
            if (((SampledEvent) create).isSampled()) {
                ((SampledEvent) create.putString(pinSettingsLogHelperImpl.flowId, 420)).log();
            }
        }
    }

    /**
     * Biometric verification event, id 924.
     */
    public final void logVerifyBiometric() {
        if (this instanceof PinSettingsFlowLogger) {
            PinSettingsFlowLogger pinSettingsLogHelperImpl = (PinSettingsFlowLogger) this;
            EventMarker eventMarker = pinSettingsLogHelperImpl.analytics.createMarker("verify_biometric");
            USLEBaseEvent create = new USLEBaseEvent(eventMarker, 924);
            if (((SampledEvent) create).isSampled()) {
                ((SampledEvent) create.putString(pinSettingsLogHelperImpl.flowId, 420)).log();
            }
        }
    }

    /**
     * Verify-PIN screen display, id 925.
     */
    public final void logVerifyPinDisplay() {
        if (this instanceof PinSettingsFlowLogger) {
            PinSettingsFlowLogger pinSettingsLogHelperImpl = (PinSettingsFlowLogger) this;
            EventMarker eventMarker = pinSettingsLogHelperImpl.analytics.createMarker("verify_pin_display");
            USLEBaseEvent create = new USLEBaseEvent(eventMarker, 925);
            if (((SampledEvent) create).isSampled()) {
                ((SampledEvent) create.putString(pinSettingsLogHelperImpl.flowId, 420)).log();
            }
        }
    }
}
