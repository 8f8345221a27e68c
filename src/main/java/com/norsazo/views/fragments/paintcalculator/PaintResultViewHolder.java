/*
 * Binds one paint-calculator result row and turns keypad and spinner events into edits of its area
 * text field. The constructor binds the row's views, sets the product name and the translated unit
 * label, then subscribes to spinnerValueChanged. Events for the "Total Area" tab either add a key
 * to the area text or, on "calculate", pass the typed area on through onEditTextValueChanged. If
 * no positive area was typed, a one-button dialog shows a translated hint. The backspace key gets
 * its own click dispatcher.
 */
package com.norsazo.views.fragments.paintcalculator;

import app.consent.ConsentLogHelper;
import app.consent.StringBuilderFactory;
import app.ui.handlers.ClickDispatcher3;
import app.ui.handlers.ClickHandler;
import app.ui.util.UiUtils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.databinding.AreaInputBaseBinding;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.onetrust.DialogCloseListener;

import io.reactivex.subjects.PublishSubject;

public final class PaintResultViewHolder extends RecyclerView.ViewHolder {

    /**
     * Bound once from the item view in the constructor; the subscriber below reads and writes the
     * area text through it.
     */
    public AreaInputBaseBinding binding;

    public PaintResultViewHolder( View itemView, String itemName, @NonNull final PublishSubject<CalculatorEvent> spinnerValueChanged, @NonNull final PublishSubject<String> onEditTextValueChanged ) {
        super( itemView );
        binding = (AreaInputBaseBinding) androidx.databinding.DataBindingUtil.bind( itemView );
        binding.productName.setText( itemName );
        binding.unitText.setText( androidx.appcompat.TranslationHelper.getTranslation( itemView.getContext(), "paintcalculator_result_paint_unit3" ) );
        // Each emitted event is handled here; events whose tab is not "Total Area"
        // (case-insensitive) fall through and change nothing.
        spinnerValueChanged.subscribe( new io.reactivex.observers.DisposableObserver<CalculatorEvent>() {

            @Override
            public void onNext( CalculatorEvent optionSpinnerAdapter ) {
                if ( optionSpinnerAdapter.tab.equalsIgnoreCase( "Total Area" ) ) {
                    // "calculate" never changes the text by appending; it either submits the area
                    // or shows the tooltip dialog, then returns before the key-append logic.
                    if (optionSpinnerAdapter.input.equalsIgnoreCase( "calculate" )) {
                        CharSequence tempText = binding.areaText.getText();
                        boolean isUpdate = false;
                        if(tempText!=null && !tempText.toString().trim().isEmpty()) {
                            tempText = tempText.toString().trim();
                            double tempDouble = UiUtils.parseLocalizedMeasurement(itemView.getContext(), tempText.toString());
                            // Only a parsed value above 0.0 counts as a valid area, so "0" or
                            // "0,0" keeps isUpdate false and leads to the hint dialog with the
                            // text left in place.
                            if(tempDouble > 0.0d) {
                                String correctText = binding.areaText.getText().toString().trim();
                                // The trimmed text is published, not the parsed double, so
                                // listeners parse it themselves; clearing the field afterwards
                                // readies it for the next entry.
                                onEditTextValueChanged.onNext( correctText );
                                binding.areaText.setText( "" );
                                isUpdate = true;
                            }
                        }
                        if (!isUpdate) {
                            String aa = androidx.appcompat.TranslationHelper
                                    .getTranslation(itemView.getContext(), "paintcalculator_tooltip_areadescription");
                            PaintResultViewHolder.this
                                    .showDialog(itemView.getContext(), aa);
                        }
                        return;
                    }
                    String previousText = binding.areaText.getText().toString().trim();
                    // An empty field or a lone "0" is replaced by the pressed key rather than
                    // appended to, so "0" then "7" gives "7", not "07".
                    if ( previousText.isEmpty() || previousText.equalsIgnoreCase( "0" ) ) {
                        previousText = optionSpinnerAdapter.input;
                        binding.areaText.setText( previousText );
                        return;
                    }
                    String digitSeparator = androidx.appcompat.TranslationHelper.getTranslation( itemView.getContext(), "paintcalculator_measurementseparator" );
                    // The text grows by at most one fractional digit, and by integer digits only
                    // while under four. For example, "12"+"5" gives "125", "1234"+"5" stays
                    // "1234", "12"+separator gives "12" plus the separator, and then "5" gives one
                    // fractional digit. After that, further digits and a second separator are
                    // refused.
                    boolean showSuffix = false;
                    if ( previousText.contains( digitSeparator ) ) {
                        int digitSeparatorIndex = previousText.lastIndexOf( digitSeparator );
                        // Takes the text after the last separator; a trailing separator yields an
                        // empty fraction, which is the only case where a digit may follow.
                        String fraction = previousText.substring( digitSeparatorIndex + 1 );
                        if ( !optionSpinnerAdapter.input.equalsIgnoreCase( digitSeparator ) && fraction.length() < 1 ) {
                            showSuffix = true;
                        }
                    } else {
                        if ( optionSpinnerAdapter.input.equalsIgnoreCase( digitSeparator ) || previousText.length() < 4 ) {
                            showSuffix = true;
                        }
                    }

                    if ( showSuffix ) {
                        previousText = StringBuilderFactory.newBuilder(previousText)
                                .append( optionSpinnerAdapter.input ).toString();
                    }
                    binding.areaText.setText( previousText );
                }
            }

            // Both callbacks are empty, so an error simply ends the stream for this row without
            // any visible effect.
            @Override
            public void onError( Throwable t ) {

            }

            @Override
            public void onComplete() {

            }
        } );

        binding.keypadBackSpace.setOnClickListener( new ClickDispatcher3( this, 12 ) );
    }

    /**
     * Builds and shows a modal message dialog with only the OK button visible; the close icon and
     * OK button each get their own listener.
     */
    private void showDialog( final Context mContext, String msg ) {
        final Dialog alertDialog = new Dialog( mContext );
        alertDialog.requestWindowFeature( Window.FEATURE_NO_TITLE );
        // Not cancelable, so back presses and outside touches don't dismiss it; only the listeners
        // attached below can.
        alertDialog.setCancelable( false );
        alertDialog.setContentView( R.layout.layout_custom_alert_dialog );
        ImageView ivClose = alertDialog.findViewById( R.id.close );
        TextView txtMessage = alertDialog.findViewById( R.id.txt_dia );
        Button btnYes = alertDialog.findViewById( R.id.btn_yes );
        View btnNo = alertDialog.findViewById( R.id.btn_no );
        btnNo.setVisibility( View.GONE );
        btnYes.setText( androidx.appcompat.TranslationHelper.getTranslation( mContext, "paintcalculator_okbutton" ) );

        txtMessage.setText( msg );
        ivClose.setOnClickListener( new ClickHandler( alertDialog, 13 ) );
        btnYes.setOnClickListener( new DialogCloseListener( alertDialog, 2 ) );

        // Setting the margins to layout params
        ViewGroup.MarginLayoutParams mlp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // setMargins takes raw pixels, so these gaps vary in visual size with screen density.
        mlp.setMargins(10, 20, 10, 0);
        txtMessage.setLayoutParams(mlp);

        // The cast needs btnYes to sit directly in a RelativeLayout; dropping ALIGN_PARENT_END
        // stops the button from being pinned to the end edge.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) btnYes.getLayoutParams();
        layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_END);
        btnYes.setLayoutParams(layoutParams);
        alertDialog.show();
        // Registered with the consent log helper only after show(), so it tracks a dialog that is
        // already on screen.
        ConsentLogHelper.getInstance().trackDialog( alertDialog );
    }
}
