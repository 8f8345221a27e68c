package app.consent.banner.tv

import app.consent.banner.tv.h_2
import app.consent.banner.tv.i_2
import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.norsazo.pro.nl.sikkens.R
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Shared show listener; kind selects which dialog setup runs and the target cast must match it.
 */
class DialogShowHandler(
    @JvmField val target: View.OnCreateContextMenuListener?,
    @JvmField val kind: Int
) : DialogInterface.OnShowListener {
    override fun onShow(dialoginterface: DialogInterface) {
        when (kind) {
            0 -> {
                var consentdialogfragment: i_2 = target as i_2
                // Kind 0 assumes the shown dialog is the bottom-sheet type; another dialog type
                // throws ClassCastException.
                consentdialogfragment.d =
                    dialoginterface as com.google.android.material.bottomsheet.h_2
                consentdialogfragment.e0(consentdialogfragment.d)

                consentdialogfragment.c =
                    consentdialogfragment.d.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                // If the sheet frame is missing, a_5 keeps its earlier value and the behaviour
                // calls below use it as is.
                if (consentdialogfragment.c != null) {
                    consentdialogfragment.a_5 =
                        BottomSheetBehavior.x(
                            consentdialogfragment.c
                        )
                }
                // Back press and outside taps cannot dismiss this dialog; the key listener set at
                // the end handles keys instead.
                consentdialogfragment.d.setCancelable(false)
                consentdialogfragment.d.setCanceledOnTouchOutside(false)
                var behavior: BottomSheetBehavior<*> = consentdialogfragment.a_5
                behavior.H = true
                var bottomsheetbehavior: BottomSheetBehavior<*> =
                    consentdialogfragment.a_5
                bottomsheetbehavior.B(false)
                bottomsheetbehavior =
                    consentdialogfragment.a_5
                bottomsheetbehavior.C(consentdialogfragment.d0())

                consentdialogfragment.d.setOnKeyListener(h_2(consentdialogfragment))
                return
            }

            else -> {
                // The target dialog, not the interface passed in, is the one resized and expanded.
                var dialog: Dialog = target as Dialog
                var bottomSheetLayout: FrameLayout? =
                    (dialog as com.google.android.material.bottomsheet.h_2).findViewById<FrameLayout>(R.id.design_bottom_sheet)
                var layoutparams: ViewGroup.LayoutParams? = null
                if (bottomSheetLayout != null) {
                    layoutparams = bottomSheetLayout.layoutParams
                }

                var bottomsheetbehavior: BottomSheetBehavior<FrameLayout>? = null
                if (bottomSheetLayout != null) {
                    bottomsheetbehavior = BottomSheetBehavior.x(bottomSheetLayout)
                }
                if (bottomsheetbehavior != null) {
                    bottomsheetbehavior.I = false
                }
                if (layoutparams != null) {
                    // -1 is MATCH_PARENT, so the sheet fills the screen height.
                    layoutparams.height = -1
                }
                if (bottomSheetLayout != null) {
                    bottomSheetLayout.layoutParams = layoutparams
                }
                if (bottomsheetbehavior != null) {
                    // 3 is BottomSheetBehavior.STATE_EXPANDED, opening the sheet fully as soon as
                    // it shows.
                    bottomsheetbehavior.D(3)
                }
            }
        }
    }
}
