/*
 * Combines a title, a numeric text field, a stepped slider and two swapping icons, and keeps the
 * typed number, the slider position and the chosen item in step. The lookups assume items sorted
 * by ascending value, with one slider step between each pair of neighbouring items. Slider moves
 * reach updateValueFromProgress, which interpolates a value between the two items around the
 * fraction. Typed digits reach setValue, which maps a value back to a fraction. Both paths end in
 * applyValue, which rewrites the field, picks the item and animates colours and icons when the
 * item changes, and the optional binding receives each new value.
 */
package app.video;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.stringformat.StringFormatUtil;

import java.util.List;
import androidx.core.content.ContextCompat;

public final class FlexibleStarsSlider extends LinearLayout implements TextWatcher, SliderListener {

    public Animator editTextColorAnimator;
    public Animator progressAnimator;
    public Animator thumbBounceAnimator;
    public Animator thumbFadeAnimator;
    public Animator labelColorAnimator;
    public SliderBinding binding;
    /**
     * Whichever of leftImage and rightImage shows the current item; on each item change the other
     * one is loaded and becomes active.
     */
    public BadgeIconView activeImage;
    public TextView titleView;
    public EditText valueEdit;
    public StepSeekBar slider;
    public BadgeIconView leftImage;
    public BadgeIconView rightImage;
    public TextView errorView;
    /**
     * Raw list of SliderItem, read by index and expected in ascending value order.
     */
    public List items;
    /**
     * Last value passed to applyValue; onSliderReleased reports this to the binding.
     */
    private int lastValue;
    /**
     * Text last written or accepted in the field, so onTextChanged can ignore a repeat of it,
     * including the text applyValue writes itself.
     */
    private String lastText;
    /**
     * Item chosen by the last applyValue; comparing against it decides whether the title, icon and
     * track colour need to change.
     */
    public SliderItem currentItem;

    /**
     * Out-of-range indexes, including any index when items is null, read as 0 instead of throwing.
     */
    public static int getItemValue(FlexibleStarsSlider view, int index) {
        List items = view.items;
        return index < (items != null ? items.size() : 0) ? ((SliderItem) view.items.get(index)).value : 0;
    }

    /**
     * Animates from whatever colour the view shows now, so a new animation started mid-way
     * continues smoothly; ArgbEvaluator blends the channels rather than the raw int.
     */
    private static ObjectAnimator createTextColorAnimator(TextView view, int color) {

        int currentTextColor = view.getCurrentTextColor();
        ObjectAnimator textColor = ObjectAnimator.ofInt(view, "textColor", currentTextColor, color);

        textColor.setInterpolator(new DecelerateInterpolator());
        textColor.setEvaluator(new ArgbEvaluator());

        return textColor;
    }

    /**
     * Linear interpolation between the items at the two step indices, where each step covers
     * 1/(n−1) of the track. With values 0, 100 and 500, fraction 0.75 and steps 1 and 2: step 0.5,
     * position within the interval 0.25, relative 0.5, giving 100 + 400 × 0.5 = 300.
     */
    private void updateValueFromProgress(float value, int fromIndex, int toIndex) {
        int progressCount = this.items != null ? this.items.size() : 0;
        int from = getItemValue(this, fromIndex);
        int to = getItemValue(this, toIndex);
        progressCount = progressCount - 1;
        float step = 1.0F / (float) progressCount;
        float intervalPosition = value - step * (float) fromIndex;
        float relativeProgress = intervalPosition / step;
        float interpolated = from + (to - from) * relativeProgress;
        int rounded = Math.round(interpolated);
        this.applyValue(rounded);
        SliderBinding binding = this.binding;
        if (binding != null) {
            SliderHelper.update(binding.target, binding.key, rounded);
        }

    }

    /**
     * Shows a value: writes it into the field, selects the item whose range contains it, and
     * starts the colour and icon animations only when that item differs from currentItem.
     */
    private void applyValue(int value) {
        int itemsSize = this.items != null ? this.items.size() : 0;
        if (itemsSize == 0) return;


        // Picks the highest index whose value does not exceed the given value; a value below every
        // item falls back to index 0. With values 0, 100 and 500, the value 300 picks index 1.
        int itemId = 0;
        for (int i = itemsSize - 1; i >= 0; --i) {
            if (getItemValue(this, i) <= value) {
                itemId = i;
                break;
            }
        }

        // Clearing the error here means callers that want an error shown must set it after this
        // call, as onTextChanged does.
        this.errorView.setText("");
        // The watcher is detached while the text is replaced, so setText does not feed back into
        // onTextChanged and setValue.
        this.valueEdit.removeTextChangedListener(this);
        this.valueEdit.setText(StringFormatUtil.formatStrLocaleSafe("%d", Integer.valueOf(value)));
        this.lastText = this.valueEdit.getText().toString();
        this.valueEdit.addTextChangedListener(this);
        // Keeps the cursor after the last digit.
        this.valueEdit.setSelection(this.valueEdit.getText().length());

        SliderItem sliderItem;
        if (this.items != null) {
            sliderItem = (SliderItem) this.items.get(itemId);
        } else sliderItem = null;

        if (sliderItem != null) {
            SliderItem lastItem = this.currentItem;
            int color = sliderItem.color;
            this.editTextColorAnimator = createTextColorAnimator(this.valueEdit, color);
            this.editTextColorAnimator.start();
            // Pending animators are ended first so each jumps to its final state before new ones
            // on the same views start.
            if (!sliderItem.equals(lastItem)) {
                if (this.labelColorAnimator != null) this.labelColorAnimator.end();

                if (this.editTextColorAnimator != null) this.editTextColorAnimator.end();

                if (this.progressAnimator != null) this.progressAnimator.end();

                if (this.thumbBounceAnimator != null) this.thumbBounceAnimator.end();

                if (this.thumbFadeAnimator != null) this.thumbFadeAnimator.end();

                String title = sliderItem.title;
                this.titleView.setText(title);
                this.labelColorAnimator = createTextColorAnimator(this.titleView, color);
                this.labelColorAnimator.start();
                Uri imageUrl = sliderItem.imageUri;
                BadgeIconView from = this.activeImage;
                // The two icon views alternate, so the outgoing icon can shrink and fade while the
                // incoming one grows in.
                BadgeIconView to = from == this.leftImage ? this.rightImage : this.leftImage;

                CallerContext callerContext = CallerContext.A0A("FlexibleStarsSlider");
                to.setImageUri(imageUrl, callerContext);
                // On the first item change nothing is active yet, so the new icon is shown without
                // the swap animation.
                if (from != null) {
                    Animator bounceOut = ObjectAnimator.ofFloat(from, "scaleX", 0f);
                    Animator bounceOut2 = ObjectAnimator.ofFloat(from, "scaleY", 0f);
                    Animator fadeOut = ObjectAnimator.ofFloat(from, "alpha", 0.0F);
                    AnimatorSet fadeOutSet = new AnimatorSet();
                    fadeOutSet.setInterpolator(new DecelerateInterpolator());
                    fadeOutSet.playTogether(bounceOut, bounceOut2, fadeOut);
                    this.thumbFadeAnimator = fadeOutSet;
                    this.thumbFadeAnimator.start();
                    Animator bounceIn = ObjectAnimator.ofPropertyValuesHolder(to, PropertyValuesHolder.ofFloat("scaleX", 0f, 1f), PropertyValuesHolder.ofFloat("scaleY", 0f, 1f), PropertyValuesHolder.ofFloat("rotation", 0.0f, 360f));
                    bounceIn.setInterpolator(new DecelerateInterpolator());
                    Animator bounceIn3 = ObjectAnimator.ofFloat(to, "rotation", 360f, 0.0f).setDuration(300L);
                    bounceIn3.setInterpolator(new AccelerateInterpolator());
                    Animator fadeToOne = ObjectAnimator.ofFloat(to, "alpha", 0.3F, 1.0F);
                    fadeToOne.setInterpolator(new LinearInterpolator());
                    AnimatorSet bounceSet = new AnimatorSet();
                    // The 300 ms rotation runs first; the scale, rotation and fade of bounceIn and
                    // fadeToOne then run together.
                    bounceSet.play(bounceIn).with(fadeToOne).after(bounceIn3);
                    this.thumbBounceAnimator = bounceSet;
                    this.thumbBounceAnimator.start();
                }

                this.activeImage = to;
                // With no previous item the track colour animates from the new colour to itself.
                int colorStart = lastItem != null ? lastItem.color : color;
                ClipDrawable progressDrawable = (ClipDrawable) ((LayerDrawable) this.slider.getProgressDrawable()).findDrawableByLayerId(16908301);
                LayerDrawable thumbLayers;
                GradientDrawable thumbDrawable;
                if ((thumbLayers = (LayerDrawable) this.slider.thumbDrawable) != null) {
                    thumbDrawable = (GradientDrawable) thumbLayers.findDrawableByLayerId(R.id.selected_thumb);
                } else {
                    thumbDrawable = null;
                }

                // Each frame's blended colour goes to ProgressColorListener, which is given the
                // progress layer and the selected-thumb layer (null when the slider has no thumb).
                ValueAnimator progressAnimator = ValueAnimator.ofInt(new int[]{colorStart, color});
                progressAnimator.setEvaluator(new ArgbEvaluator());
                progressAnimator.setInterpolator(new DecelerateInterpolator());
                progressAnimator.addUpdateListener(new ProgressColorListener(progressDrawable, thumbDrawable));
                progressAnimator.start();
                this.progressAnimator = progressAnimator;
            }

            this.currentItem = sliderItem;
        }

        this.lastValue = value;
    }

    /**
     * Moves the slider to match a value typed or set from outside, then shows and publishes it.
     * With values 0, 100 and 500 and input 300: index 2 is the first item not below 300, step 0.5,
     * so the fraction is 1 × 0.5 + (300 − 100) / 400 × 0.5 = 0.75. A value at or below the first
     * item gives 0, and one above the last gives 1.
     */
    public static void setValue(FlexibleStarsSlider view, int value) {
        StepSeekBar slider = view.slider;
        // Without the listener, setThumbPosition would call onSliderMoved and re-derive a rounded
        // value from the fraction, overwriting the exact input.
        slider.listener = null;
        int itemcount = view.items != null ? view.items.size() : 0;
        int index = 0;

        float fraction = 0;
        // find the first item whose value is not below the given one and interpolate within its interval
        while (true) {
            if (index >= itemcount) {
                fraction = 1.0F;
                break;
            }

            int itemValue = getItemValue(view, index);
            if (value <= itemValue) {
                if (index == 0) {
                    fraction = 0.0F;
                } else {
                    float step = 1.0F / (float) (itemcount - 1);
                    fraction = (float) index * step;
                    if (value != itemValue) {
                        int previousIndex = index - 1;
                        int previousValue = getItemValue(view, previousIndex);
                        fraction = (float) previousIndex * step + (float) (value - previousValue) / (float) (itemValue - previousValue) * step;
                    }
                }
                break;
            }

            ++index;
        }

        // The progress is scaled to the bar's max; the thumb is positioned from the unrounded
        // fraction.
        int progress = Math.round((float) slider.getMax() * fraction);
        slider.setProgress(progress);

        if (slider.thumbDrawable != null) {
            StepSeekBar.setThumbPosition(slider, slider.thumbDrawable, fraction, Integer.MIN_VALUE);
        }

        view.applyValue(value);
        // Re-attached only after applyValue, so later drags reach this view again.
        view.slider.listener = view;
        SliderBinding binding = view.binding;
        if (binding != null) {
            SliderHelper.update(binding.target, binding.key, value);
            if (binding.actionHandler != null) binding.actionHandler.notifyChanged();
        }
    }

    @Override
    public final void onSliderMoved(float fraction, int lowerStep, int upperStep) {
        updateValueFromProgress(fraction, lowerStep, upperStep);
    }

    @Override
    public final void onSliderReleased(float fraction, int lowerStep, int upperStep) {
        updateValueFromProgress(fraction, lowerStep, upperStep);
        int previousValue = lastValue;
        SliderBinding binding = this.binding;
        if (binding != null) {
            SliderHelper.update(binding.target, binding.key, previousValue);
            if (binding.actionHandler != null) binding.actionHandler.notifyChanged();
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int before, int count) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        // Null or empty text, and text equal to lastText, are ignored; that covers the echo of
        // applyValue's own setText.
        if (text != null && text.length() != 0 && !text.toString().equals(this.lastText)) {
            this.lastText = text.toString();
            int itemsSize = this.items != null ? this.items.size() : 0;
            if (itemsSize != 0) {
                // TextUtils.isDigitsOnly admits no minus sign, so negative input never reaches
                // parsing.
                if (TextUtils.isDigitsOnly(text.toString())) {
                    try {
                        int value = Integer.parseInt(text.toString());
                        // Called before the range check because applyValue clears the error view;
                        // an error set afterwards survives.
                        setValue(this, value);
                        int minValue = getItemValue(this, 0);
                        // Values below the first item or above the last item's maxValue are still
                        // applied, with an error message shown.
                        if (value < minValue) {
                            String errorText = getResources().getString(2131897017, new Object[]{minValue});
                            this.errorView.setText(errorText);
                        } else if (this.items != null && value > ((SliderItem) this.items.get(itemsSize - 1)).maxValue) {
                            String errorText = getResources().getString(2131897016);
                            this.errorView.setText(errorText);
                        }
                    } catch (NumberFormatException e) {
                        String errorText = getResources().getString(2131897016);
                        this.errorView.setText(errorText);
                    }
                }

            }
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Keeps the field from being empty or carrying a leading zero: an empty field becomes "0",
        // and "05" becomes "5". Each edit here notifies the watchers again, so "007" loses its
        // zeros one at a time.
        String text = editable.toString();
        if (TextUtils.isEmpty(text)) {
            editable.append('0');
        } else if ('0' == text.charAt(0) && editable.length() > 1) {
            editable.delete(0, 1);
        }

    }

    public FlexibleStarsSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(2132345555, this);
        this.setOrientation(LinearLayout.VERTICAL);
        this.setGravity(Gravity.CENTER_HORIZONTAL);
        this.titleView = (TextView) this.findViewById(2131366607);
        this.errorView = (TextView) this.findViewById(2131363922);
        this.valueEdit = (EditText) this.findViewById(2131362236);
        this.valueEdit.addTextChangedListener(this);
        this.slider = (StepSeekBar) this.findViewById(2131369232);
        Drawable thumb = ContextCompat.getDrawable(this.getContext(), 2132216528);
        Drawable oldThumb = this.slider.thumbDrawable;
        // Re-layout is needed only when a different thumb replaces an existing one.
        boolean changed = oldThumb != null ? thumb != oldThumb : false;
        if (thumb != null) {
            // Half the thumb width on each side keeps the thumb's centre over the track point for
            // its fraction. With width 300 and a 40 px thumb, the padding is 20 and the track is
            // 260, so fraction 0.5 puts the thumb's left edge at 130 and its centre at 150.
            this.slider.horizontalPadding = thumb.getIntrinsicWidth() >> 1;
        }

        this.slider.thumbDrawable = thumb;
        if (changed) {
            StepSeekBar.layoutDrawables(this.slider, this.slider.getHeight());
        }

        this.slider.tickDrawable = ContextCompat.getDrawable(this.getContext(), 2132216527);
        this.slider.listener = this;
        this.leftImage = (BadgeIconView) this.findViewById(2131369415);
        this.rightImage = (BadgeIconView) this.findViewById(2131369416);
    }
}
