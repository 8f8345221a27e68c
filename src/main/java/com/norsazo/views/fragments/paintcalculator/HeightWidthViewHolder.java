/*
 * Drives the height-and-width page of the paint calculator. It listens on the shared event subject
 * for keypad input tagged with the "Height & Width" tab and writes keys into the field the mode
 * selects, height or width. The height and width layouts change that mode through
 * HeightClickListener and WidthClickListener, which also recolour the fields. On a "calculate"
 * input it validates both fields and shows a one-button alert for the first invalid one. When both
 * are positive, it publishes their product as text on the result subject and clears the inputs.
 */
package com.norsazo.views.fragments.paintcalculator;

import app.consent.ConsentLogHelper;
import app.ui.handlers.ClickDispatcher4;
import app.ui.handlers.ActionClickListener2;
import app.ui.util.UiUtils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.databinding.ProductSizeBaseBinding;
import com.norsazo.pro.nl.sikkens.R;

public final class HeightWidthViewHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_INDEX = 0;

    public final ProductSizeBaseBinding binding;

    /**
     * Decides which field keypad keys go to and which error is checked first. It starts as
     * "height", matching the constructor's colours, where height is highlighted.
     */
    public String mode = "height";

    public HeightWidthViewHolder(View view, String productName, io.reactivex.subjects.PublishSubject<CalculatorEvent> eventSubject, io.reactivex.subjects.PublishSubject<String> resultSubject) {
        super(view);

        // The cast requires the view to come from a layout whose binding class is
        // ProductSizeBaseBinding.
        binding = (ProductSizeBaseBinding) androidx.databinding.DataBindingUtil.bind(view);
        binding.productName.setText(productName);

        int selected = androidx.core.content.ContextCompat.getColor(view.getContext(), R.color.black_color);
        int unSelected = androidx.core.content.ContextCompat.getColor(view.getContext(), R.color.grey_color_opacity_20);

        setTextColors(selected, unSelected);

        // Both unit labels use the same translation key, so height and width show the same unit.
        binding.heightUnit.setText(androidx.appcompat.TranslationHelper.getTranslation(view.getContext(), "paintcalculator_result_paint_unit2"));
        binding.widthUnit.setText(androidx.appcompat.TranslationHelper.getTranslation(view.getContext(), "paintcalculator_result_paint_unit2"));

        // Each holder subscribes its own observer to the shared subject, so it sees every keypad
        // event, including events for other tabs, which onNext filters out.
        eventSubject.subscribe(new io.reactivex.observers.DisposableObserver<CalculatorEvent>() {
            @Override
            public void onNext(CalculatorEvent event) {
                View view = itemView;
                // If the event is specific to Height & Width tab.
                if (event.tab.equalsIgnoreCase("Height & Width")) {
                    // "calculate" triggers validation and the area computation; any other input is
                    // treated as a key for the active field.
                    if (event.input.equalsIgnoreCase("calculate")) {
                        Context context = view.getContext();
                        // Get input values
                        CharSequence heightText = binding.heightText.getText();
                        CharSequence widthText = binding.widthText.getText();

                        String widthErrorMessage = androidx.appcompat.TranslationHelper.getTranslation(context, "paintcalculator_tooltip_widthdescription");
                        String heightErrorMessage = androidx.appcompat.TranslationHelper.getTranslation(context, "paintcalculator_tooltip_heightdescription");

                        // Validate inputs.
                        if (mode.equalsIgnoreCase("height")) {

                            // Only one alert appears, for the first invalid field, and the active
                            // field is checked first: in height mode with both fields empty, only
                            // the height message is shown.
                            if (!isPositive(heightText)) {
                                showAlert(context, heightErrorMessage);
                            } else if (!isPositive(widthText)) {
                                showAlert(context, widthErrorMessage);
                            }

                        } else {

                            if (!isPositive(widthText)) {
                                showAlert(context, widthErrorMessage);
                            } else if (!isPositive(heightText)) {
                                showAlert(context, heightErrorMessage);
                            }

                        }

                        // Calculation and result
                        String totalArea = "";
                        // Both values are re-checked here, apart from the alerts above, so any
                        // invalid field leaves totalArea empty and nothing is sent.
                        if (isPositive(heightText) && isPositive(widthText)) {

                            double heightValue = UiUtils.parseLocalizedMeasurement(context, heightText.toString().trim());
                            double widthValue = UiUtils.parseLocalizedMeasurement(context, widthText.toString().trim());
                            // For example, parsed values 2.5 and 3 give 7.5, which
                            // truncateDecimals then turns into the text that is published.
                            double totalAreaValue = heightValue * widthValue;

                            // The total area should be greater than zero.
                            if (totalAreaValue > 0) {
                                totalArea = UiUtils.truncateDecimals(totalAreaValue);
                            }
                        }

                        // Send the value only if it is not empty.
                        if (!totalArea.trim().isEmpty()) {
                            // The inputs are cleared only on success and before publishing, so a
                            // failed calculation keeps what the user typed.
                            binding.heightText.setText("");
                            binding.widthText.setText("");

                            // PaintCalculatorFragment subscribes to this subject, so the area
                            // string reaches the fragment's result consumer.
                            resultSubject.onNext(totalArea);
                        }

                    } else if (mode.equalsIgnoreCase("height")) {
                        // Digit and separator keys go to the field chosen by mode.
                        appendDigit(HeightWidthViewHolder.this, binding.heightText, event.input);
                    } else {
                        appendDigit(HeightWidthViewHolder.this, binding.widthText, event.input);
                    }
                }
            }

            // Errors and completion are ignored; after either one, the subject delivers no further
            // events to this observer.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });

        binding.keypadBackSpace.setOnClickListener(new ActionClickListener2(this, 13));
        binding.heightLayout.setOnClickListener(new HeightClickListener(this, selected, unSelected));
        // The colours are passed in swapped order. Because setTextColors paints its first argument
        // on the height views, this order ends with the width views highlighted.
        binding.widthLayout.setOnClickListener(new WidthClickListener(this, unSelected, selected));
    }

    /**
     * Returns false for null, empty or blank text. Otherwise it is true only when the localized
     * parse is above zero, so "0" counts as not positive.
     */
    public final boolean isPositive(CharSequence text) {
        boolean isPositive = false;
        if (text != null && !text.toString().trim().isEmpty()) {
            String value = text.toString().trim();
            Context context = this.itemView.getContext();
            isPositive = UiUtils.parseLocalizedMeasurement(context, value) > 0;
        }
        return isPositive;
    }

    /**
     * Allows at most two integer digits, one separator and one decimal digit. With "," as
     * separator, the longest entry looks like "99,5".
     */
    public static void appendDigit(HeightWidthViewHolder holder, TextView textView, String digit) {
        CharSequence value = textView.getText();
        // An empty or zero value is replaced by the input.
        CharSequence newValue = digit;
        boolean shouldAppend = true;

        // If the text view already has data then determine if the new digit should be appended.
        if (value != null && !value.toString().trim().isEmpty() && !value.toString().equalsIgnoreCase("0")) {
            String valueInString = value.toString();
            // The separator comes from translations, so it is matched as a string rather than as a
            // fixed character.
            String separator = androidx.appcompat.TranslationHelper.getTranslation(holder.itemView.getContext(), "paintcalculator_measurementseparator");

            // If there is already a separator then don't append another one.
            if (valueInString.contains(separator) && digit.equalsIgnoreCase(separator)) {
                shouldAppend = false;
            }

            // If there is an existing separator and the current input is not a separator then determine whether decimal data can be appended.
            else if (valueInString.contains(separator)) {
                // Calculate decimal length; i.e. length of the string from the separator.
                int lastIndex = valueInString.lastIndexOf(separator);
                // The text after the separator is its decimal part; for example, "12,5" yields
                // "5", whose length of 1 refuses any further digit, while "12," accepts one.
                String decimalValue = valueInString.substring(lastIndex + 1);
                // Append if decimal value length is below limit.
                shouldAppend = !digit.equalsIgnoreCase(separator) && decimalValue.length() < 1;
            }

            // Without a separator, a separator is always appended and a digit only while the value is shorter than two characters.
            else {
                // For example, "7" plus "5" gives "75", "75" plus "1" stays "75", and "75" plus
                // "," gives "75,".
                shouldAppend = digit.equalsIgnoreCase(separator) || valueInString.length() < 2;
            }

            if (shouldAppend) {
                StringBuilder builder = new StringBuilder(value);
                builder.append(digit);
                newValue = builder;
            } else {
                newValue = value;
            }
        }

        textView.setText(newValue);
    }

    /**
     * Removes the final character of non-blank text, so "12,5" becomes "12,". Null or blank text
     * is reset to empty.
     */
    public static void deleteLastChar(TextView textView) {
        CharSequence value = textView.getText();

        // If the text view already has data then delete the last digit.
        if (value != null && !value.toString().trim().isEmpty()) {
            StringBuilder builder = new StringBuilder(value);
            value = builder.subSequence(0, value.length() - 1);
        } else {
            value = "";
        }

        // Delete the last digit.
        textView.setText(value);
    }

    /**
     * Callers choose which side is highlighted by argument order: the first colour goes to the
     * height label, text and unit, and the second to the width ones.
     */
    public final void setTextColors(int selected, int unSelected) {
        binding.heightLabel.setTextColor(selected);
        binding.heightText.setTextColor(selected);
        binding.heightUnit.setTextColor(selected);

        binding.widthLabel.setTextColor(unSelected);
        binding.widthText.setTextColor(unSelected);
        binding.widthUnit.setTextColor(unSelected);
    }

    /**
     * Shows a modal alert with the given message and a single OK button.
     */
    public final void showAlert(Context context, String errorMessage) {

        // Dialog presentation
        final Dialog dialog_profile = new Dialog(context);
        dialog_profile.requestWindowFeature(1);
        // Back presses and outside touches leave the alert open, so it has to be closed through
        // its buttons.
        dialog_profile.setCancelable(false);
        dialog_profile.setContentView(R.layout.layout_custom_alert_dialog);

        ImageView close = dialog_profile.findViewById(R.id.close);
        TextView txtDia = dialog_profile.findViewById(R.id.txt_dia);
        Button btnYes = dialog_profile.findViewById(R.id.btn_yes);
        View btnNo = dialog_profile.findViewById(R.id.btn_no);

        // Hiding the second button leaves a single-action alert.
        btnNo.setVisibility(View.GONE);
        btnYes.setText(androidx.appcompat.TranslationHelper.getTranslation(context, "paintcalculator_okbutton"));

        txtDia.setText(errorMessage);

        close.setOnClickListener(new ClickDispatcher4(dialog_profile, 10));

        // DialogButtonListener kind 0 dismisses the dialog and removes it from ConsentLogHelper,
        // which balances the trackDialog call at the end.
        btnYes.setOnClickListener(new DialogButtonListener(dialog_profile, 0));

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // These margins are raw pixels, not density-independent units.
        params.setMargins(10, 20, 10, 0);
        txtDia.setLayoutParams(params);

        // Customizes button position
        RelativeLayout.LayoutParams btnYes_param = (RelativeLayout.LayoutParams) btnYes.getLayoutParams();
        // The cast requires btn_yes's parent to be a RelativeLayout. Dropping ALIGN_PARENT_END
        // unpins the button from the end edge.
        btnYes_param.removeRule(RelativeLayout.ALIGN_PARENT_END);
        btnYes.setLayoutParams(btnYes_param);

        dialog_profile.show();
        // The dialog is registered after show, and the OK listener's removeDialog call undoes the
        // registration when the user dismisses it.
        ConsentLogHelper.getInstance().trackDialog(dialog_profile);
    }
}
