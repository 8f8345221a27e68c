/*
 * Configures a bottom sheet dialog at the moment it is shown, choosing by kind. Kind 0 finishes
 * the setup of a TvConsentDialogFragment and stores the dialog, sheet frame and behaviour on that
 * fragment. Every other kind expands a plain BottomSheetDialog to full height with dragging turned
 * off. Both branches look up the sheet frame by R.id.design_bottom_sheet among the shown dialog's
 * views.
 */
package app.consent.banner.tv

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.norsazo.pro.nl.sikkens.R
import com.google.android.material.bottomsheet.BottomSheetBehavior

class DialogShowHandler(
    @JvmField val target: View.OnCreateContextMenuListener?,
    @JvmField val kind: Int
) : DialogInterface.OnShowListener {
    override fun onShow(dialoginterface: DialogInterface) {
        when (kind) {
            0 -> {
                var consentdialogfragment: TvConsentDialogFragment = target as TvConsentDialogFragment
                // The dialog is stored on the fragment first because setupFullHeight and the later
                // steps read it from that field.
                consentdialogfragment.bottomSheetDialog =
                    dialoginterface as com.google.android.material.bottomsheet.BottomSheetDialog
                consentdialogfragment.setupFullHeight(consentdialogfragment.bottomSheetDialog)

                consentdialogfragment.bottomSheetLayout =
                    consentdialogfragment.bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                // If the sheet frame is missing, the behaviour keeps its earlier value and the
                // behaviour calls below use it as is.
                if (consentdialogfragment.bottomSheetLayout != null) {
                    consentdialogfragment.bottomSheetBehavior =
                        BottomSheetBehavior.from(
                            consentdialogfragment.bottomSheetLayout
                        )
                }
                // Back presses and outside taps cannot dismiss the sheet, and back-key handling
                // goes to the ConsentBackKeyListener set below.
                consentdialogfragment.bottomSheetDialog.setCancelable(false)
                consentdialogfragment.bottomSheetDialog.setCanceledOnTouchOutside(false)
                var behavior: BottomSheetBehavior<*> = consentdialogfragment.bottomSheetBehavior
                behavior.skipCollapsed = true
                var bottomsheetbehavior: BottomSheetBehavior<*> =
                    consentdialogfragment.bottomSheetBehavior
                // With isHideable false the sheet cannot be swiped away, and a peek height equal
                // to getScreenHeight() makes even the collapsed position as tall as the screen.
                bottomsheetbehavior.isHideable = false
                bottomsheetbehavior =
                    consentdialogfragment.bottomSheetBehavior
                bottomsheetbehavior.setPeekHeight(consentdialogfragment.getScreenHeight())

                consentdialogfragment.bottomSheetDialog.setOnKeyListener(ConsentBackKeyListener(consentdialogfragment))
                return
            }

            else -> {
                var dialog: Dialog = target as Dialog
                var bottomSheetLayout: FrameLayout? =
                    (dialog as com.google.android.material.bottomsheet.BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
                // Each step below is skipped when the frame is missing, so a dialog without it is
                // left as it was.
                var layoutparams: ViewGroup.LayoutParams? = null
                if (bottomSheetLayout != null) {
                    layoutparams = bottomSheetLayout.layoutParams
                }

                var bottomsheetbehavior: BottomSheetBehavior<FrameLayout>? = null
                if (bottomSheetLayout != null) {
                    bottomsheetbehavior = BottomSheetBehavior.from(bottomSheetLayout)
                }
                if (bottomsheetbehavior != null) {
                    bottomsheetbehavior.isDraggable = false
                }
                if (layoutparams != null) {
                    // -1 is ViewGroup.LayoutParams.MATCH_PARENT, and assigning layoutParams again
                    // makes the frame apply the new height.
                    layoutparams.height = -1
                }
                if (bottomSheetLayout != null) {
                    bottomSheetLayout.layoutParams = layoutparams
                }
                if (bottomsheetbehavior != null) {
                    // 3 is BottomSheetBehavior.STATE_EXPANDED, and with isDraggable false the user
                    // cannot drag the sheet down from there.
                    bottomsheetbehavior.setState(3)
                }
            }
        }
    }
}
