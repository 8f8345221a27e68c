// Parked, not built: first-commit lines cut from src/main/java/app/ui/handlers/ActionClickListener.kt because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 16-17
import com.adyen.checkout.card.CardView
import com.adyen.checkout.qrcode.QRCodeComponent

// first commit, lines 19-19
import com.norsazo.ar.views.fragments.ColorPickerARFragment

// first commit, lines 56-158
            0 -> {
                val bannerFragment = target as BannerFragment
                bannerFragment.handleBannerAction("Banner - Continue Without Accepting", true)
            }
            1 -> {
                val consentHost = target as ConsentHost
                consentHost.close()
            }
            2 -> {
                val cardView = target as CardView
                (cardView.getComponent() as com.adyen.checkout.card.h_2).k_3.k = 1
                cardView.k()
                // Dims f to 20% and shows g at full opacity, so the two views read as inactive and
                // active after the switch.
                cardView.c.f.setAlpha(0.2f)
                cardView.c.g.setAlpha(1.0f)
            }
            3 -> {
                val dialogFragment = target as com.adyen.checkout.dropin.ui.component.d_2
                // Only forwards the click to g0().m(); this case itself closes nothing.
                dialogFragment.g0().m()
            }
            4 -> {
                val storedFragment = target as com.adyen.checkout.dropin.ui.stored.c_2
                val builder = AlertDialog.Builder(storedFragment.requireContext())
                builder.setTitle(R.string.checkout_giftcard_remove_gift_cards_title)
                builder.setMessage(R.string.checkout_remove_stored_payment_method_body)
                builder.setPositiveButton(
                    R.string.checkout_giftcard_remove_gift_cards_positive_button,
                    com.adyen.checkout.dropin.ui.paymentmethods.l(storedFragment, 1)
                )
                builder.setNegativeButton(
                    R.string.checkout_giftcard_remove_gift_cards_negative_button,
                    com.adyen.checkout.dropin.ui.stored.a_2(storedFragment, 0)
                )
                builder.create().show()
            }
            5 -> {
                val qrCodeView = target as com.adyen.checkout.qrcode.h_2
                val qrCodeData = (qrCodeView.getComponent() as QRCodeComponent).i
                // With no QR data there is nothing to copy, so the click does nothing and shows no
                // toast.
                if (qrCodeData != null) {
                    val context = qrCodeView.getContext()

                    val toastString = qrCodeView.getResources().getString(
                        R.string.checkout_qr_code_copied_toast
                    )
                    val clipboard = ContextCompat.getSystemService(context, ClipboardManager::class.java)
                    // The toast only appears once the clip has been set, so it never reports a
                    // copy that did not happen.
                    if (clipboard != null) {
                        val clip = ClipData.newPlainText("Pix Code", qrCodeData)
                        clipboard.setPrimaryClip(clip)
                        if (toastString != null) {
                            Toast.makeText(context, toastString, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
            6 -> {
                val voucherView = target as com.adyen.checkout.voucher.f_2
                val url = (voucherView.getComponent() as com.adyen.checkout.voucher.a_2).g
                // A null URL makes the click a no-op.
                if (url != null) {
                    // Custom tab intent assembled by hand: shown title, toolbar in the theme's primary colour
                    val intent = Intent("android.intent.action.VIEW")
                    val builder = androidx.browser.customtabs.a_2()
                    // Value 1 for TITLE_VISIBILITY asks the custom tab to show the page title.
                    intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1)
                    val tArray = voucherView.getContext().obtainStyledAttributes(
                        TypedValue().data, intArrayOf(
                            com.adyen.threeds2.R.attr.colorPrimary
                        )
                    )
                    val color = tArray.getColor(0, 0)
                    // The typed array must be recycled after reading; the colour is read first
                    // because recycle() frees it.
                    tArray.recycle()
                    // ORing with -0x1000000 (0xFF000000) forces full alpha, so the toolbar is
                    // always opaque; e.g. 0x00336699 becomes 0xFF336699.
                    builder.a = -0x1000000 or color
                    // Puts a SESSION binder key with a null value only if none is present, which
                    // marks the intent as a custom tab with no bound session.
                    if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                        val bundle = Bundle()
                        BundleCompat.putBinder(bundle, "android.support.customtabs.extra.SESSION", null)
                        intent.putExtras(bundle)
                    }
                    // Lets the browser open instant apps for the voucher URL.
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
                    val toolbarColor = builder.a
                    val bundle = Bundle()
                    if (toolbarColor != null) {
                        bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor)
                    }
                    intent.putExtras(bundle)
                    // Value 0 for SHARE_STATE leaves the share option at its default.
                    intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)
                    val customTabsIntent = androidx.browser.customtabs.e(intent)
                    customTabsIntent.a(Uri.parse(url), voucherView.getContext())
                }
            }

// first commit, lines 217-227
            }
            14 -> {
                val pickerTab = target as ColourPickerTabFragment
                androidx.appcompat.b_2.j(
                    "Start Tool", "Click", "Color Scanner Tool"
                )
                (pickerTab.activity as MainActivity).pushFragment(
                    ColorPickerARFragment.getInstance(
                        pickerTab.ideaId, pickerTab.ideaName
                    )
                )
