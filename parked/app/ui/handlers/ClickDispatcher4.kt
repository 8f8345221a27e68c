// Parked, not built: first-commit lines cut from src/main/java/app/ui/handlers/ClickDispatcher4.kt because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 13-14
import app.core.dialog.DialogManager
import app.ui.prefs.PreferenceHelper

// first commit, lines 49-89
            0 -> {
                val banner = container as BannerFragment
                banner.handleBannerAction("Banner - Close", true)
            }
            1 -> {
                val frag = container as com.adyen.checkout.dropin.ui.component.a
                frag.g0().m()
                val bacsComp = frag.f0() as com.adyen.checkout.bacs.a
                val bacsState = bacsComp.state as? com.adyen.checkout.bacs.b
                // Proceeds only when the state's d field is 1; a null state counts as 0, so
                // nothing happens.
                if ((bacsState?.d ?: 0) == 1) {
                    // A null state or a b field other than true also leaves the current view in
                    // place.
                    if (bacsComp.state?.b == true) {
                        val component = frag.f0() as com.adyen.checkout.bacs.a
                        val viewContainer: FrameLayout = frag.n.d
                        // Only add the next view if it is not shown yet
                        if (!androidx.core.content.res.b.b(viewContainer).any { child -> child is com.adyen.checkout.bacs.d }) {
                            val context: Context = frag.requireContext()
                            val newView = com.adyen.checkout.bacs.d(context)
                            val animIn: Animation = AnimationUtils.loadAnimation(frag.requireContext(), R.anim.slide_in_right_to_left)
                            val animOut: Animation = AnimationUtils.loadAnimation(frag.requireContext(), R.anim.slide_out_right_to_left)
                            val rootLayout: FrameLayout = frag.n.d
                            val oldView: View? = androidx.core.content.res.b.b(rootLayout).firstOrNull { child -> child is com.adyen.checkout.bacs.l }
                            // The listener is given the outgoing view and its parent so it can act
                            // on them once the slide-out ends; oldView may be null when none is
                            // present.
                            animOut.setAnimationListener(com.adyen.checkout.dropin.ui.component.b(oldView, rootLayout))
                            // The new view is added before either animation starts so both slides
                            // run together.
                            rootLayout.addView(newView)
                            oldView?.startAnimation(animOut)
                            newView.startAnimation(animIn)
                            // Binding after addView ties the view to the fragment's view
                            // lifecycle, not the fragment's own.
                            newView.d(component, frag.viewLifecycleOwner)
                        }
                    }
                }
            }

// first commit, lines 209-210
            }
            else -> com.lorrovia.sdk.ubform.sdk.field.view.e.k(container as com.lorrovia.sdk.ubform.sdk.field.view.e, view)
