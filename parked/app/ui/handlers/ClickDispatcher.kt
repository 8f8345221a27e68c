// Parked, not built: first-commit lines cut from src/main/java/app/ui/handlers/ClickDispatcher.kt because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 9-9
import app.events.UiEvent

// first commit, lines 41-136
            0 -> {
                // Each branch casts target to the type it expects, so pairing an action with the
                // wrong target throws ClassCastException on click.
                val b = target as BannerFragment
                // Consent is saved before the event and action are tracked, so both report a state
                // that has already been stored.
                b.consentHost().sdk.saveConsent("Banner - Allow All")
                b.tracker.track(UiEvent(3), b.uiEventListener)
                b.trackAction("Banner - Allow All")
            }
            1 -> {
                val host = target as VendorToggleListener
                // The vendor consent is updated before the enable or disable callback runs, so
                // that callback sees the new checkbox state already saved.
                host.consentManager.updateVendorConsent("general", host.vendorId, host.checkBox.isChecked)
                if (host.checkBox.isChecked) {
                    host.onVendorEnabled(host.checkBox)
                } else {
                    host.onVendorDisabled(host.checkBox)
                }
                val vendorCustomId = host.vendorJson.optString("VendorCustomId")
                val uiEvent = UiEvent(15)
                uiEvent.value = vendorCustomId
                // The state is 1 for checked and 0 for unchecked. The event carries the vendor's
                // custom id and the "general" type.
                uiEvent.state = if (host.checkBox.isChecked) 1 else 0
                uiEvent.type = "general"
                // A null listener does not throw. The event is dropped and an error is logged
                // instead.
                if (host.uiEventListener != null) {
                    host.uiEventListener!!.onUiEvent(uiEvent)
                } else {
                    OTLogger.a(
                        Log.ERROR, "OneTrust", "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
                    )
                }
            }
            2 -> {
                val host = target as ConsentHost
                val filterFragment = host.otSdkListFilterFragment
                // The check prevents a second show() of a fragment that is already added, which
                // would fail with the same tag.
                if (!filterFragment.isAdded) {
                    filterFragment.show(host.requireActivity().supportFragmentManager, "OT_SDK_FILTER")
                }
            }
            3 -> {
                val f = target as IabConsentFragment
                val uiEvent = UiEvent(15)
                uiEvent.value = f.customId
                uiEvent.state = if (f.toggle.isChecked) 1 else 0
                uiEvent.type = "iab"
                if (f.listener != null) {
                    f.listener!!.onUiEvent(uiEvent)
                } else {
                    OTLogger.a(
                        Log.ERROR, "OneTrust", "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
                    )
                }
            }
            4 -> {
                (target as com.adyen.checkout.dropin.ui.component.e).g0().m()
            }
            5 -> {
                val frag = target as com.adyen.checkout.dropin.ui.stored.c
                val viewModel = frag.f0()
                val fragmentState = viewModel.c.d()
                val componentState = viewModel.e
                val tag = com.adyen.checkout.dropin.ui.viewmodel.l.g
                kotlin.jvm.internal.u.i(
                    tag,
                    "payButtonClicked - componentState.isReady: ${componentState?.c} - fragmentState: $fragmentState"
                )
                val componentError = viewModel.f
                // Pick the next fragment state from the view model flags and the component's state
                val newState = if (viewModel.a) {
                    com.adyen.checkout.dropin.ui.viewmodel.m.e.a
                } else if (componentError != null) {
                    com.adyen.checkout.dropin.ui.viewmodel.m.c(componentError)
                } else if (componentState != null && componentState.c) {
                    com.adyen.checkout.dropin.ui.viewmodel.m.d(componentState)
                } else {
                    com.adyen.checkout.dropin.ui.viewmodel.m.a.a
                }
                kotlin.jvm.internal.u.i(tag, "payButtonClicked - setting fragment state $newState")
                // The new state is logged before it is pushed, so the log line always precedes
                // whatever reacts to the state change.
                viewModel.c.k(newState)
            }

// first commit, lines 166-166
                            androidx.appcompat.a.k(

// first commit, lines 174-174
                            androidx.appcompat.a.k(

// first commit, lines 184-184
                            object : CartItemAddFunction {

// first commit, lines 190-190
                                        c.onAddColourClicked()

// first commit, lines 197-197
                            c.onAddColourClicked()

// first commit, lines 201-201
                    c.onAddColourClicked()

// first commit, lines 206-227
            }
            10 -> {
                val state = target as MultiCollectionFragment2.SearchState
                // Views without a tag are ignored. A tag that is not a Color would throw on the
                // cast below.
                if (v.getTag() != null) {
                    val color = v.getTag() as Color
                    val bundle = StringBuilderFactory.createBundle("colour_id", color.uid, "selected_colour", color.primaryLabel)
                    AnalyticsTracker.instance()
                        .logEvent(bundle, "select_searched_colour")
                    // A one-element mutable ArrayList is built because putParcelableArrayListExtra
                    // takes an ArrayList, and selectedPosition 0 points at that single colour.
                    val selectedColors = ArrayList(Collections.singletonList(color))
                    val intent = Intent()
                    intent.putParcelableArrayListExtra("colorList", selectedColors)
                    intent.putExtra("selectedPosition", 0)
                    // The result is delivered with request code 2 and result code 5000 to the
                    // parent's target fragment. The !! calls throw if the fragment is not nested
                    // or has no target set.
                    state.fragment.getParentFragment()!!.getTargetFragment()!!
                        .onActivityResult(2, 5000, intent)
                }

// first commit, lines 300-306
            }
            17 -> {
                val f = target as StoreFinderFragment
                // The message dialog is shown before the load starts. Passing false to
                // checkNetworkAndLoad is the only argument this click uses.
                f.messageDialog.show()
                f.checkNetworkAndLoad(false)
