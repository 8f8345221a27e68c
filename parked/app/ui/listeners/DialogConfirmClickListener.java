// Parked, not built: first-commit lines cut from src/main/java/app/ui/listeners/DialogConfirmClickListener.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 15-15
import com.norsazo.ar.views.fragments.ColorPickerARFragment;

// first commit, lines 23-23
import com.onetrust.otpublishers.headless.Public.DataModel.OTConfiguration;

// first commit, lines 25-26
import app.consent.headless.internal.common.JsonUtils;
import app.consent.ErrorLogger;

// first commit, lines 29-30
import app.ui.handlers.ConsentFragment;
import app.ui.handlers.IllustrationDetailsDialog;

// first commit, lines 57-102
            case 0: {
                PreferenceCenterHolder self = (PreferenceCenterHolder) target;
                JSONObject json = (JSONObject) extra;
                OTConfiguration otConfiguration = self.config;
                IllustrationDetailsDialog dialog = new IllustrationDetailsDialog();
                Bundle bundle = new Bundle();
                // The tag stored under "string" is the same one passed to show() below.
                bundle.putString("string", "OT_IAB_ILLUSTRATION_DETAILS_TAG");
                dialog.setArguments(bundle);
                // Config, JSON and listener are set on the instance before show(), so they are in
                // place when the dialog is attached.
                dialog.config = otConfiguration;
                dialog.json = json;
                dialog.listener = self.listener;
                // A freshly created dialog is not yet added, so this check only matters if
                // creation is moved out of the click path.
                if (!dialog.isAdded()) {
                    // The cast requires self.activity to be a FragmentActivity, otherwise this
                    // throws ClassCastException.
                    dialog.show(((FragmentActivity) self.activity).getSupportFragmentManager(), "OT_IAB_ILLUSTRATION_DETAILS_TAG");
                }
            }
            break;
            case 1: {
                ConsentFragment self = (ConsentFragment) target;

                // The same string is passed to both the parent and the subgroup consent calls.
                String string2 = (String) extra;

                // Only JSONException is caught and logged; when it is thrown, the parent toggle
                // refresh after the consent calls is skipped.
                try {
                    // The parent group consent is applied before the first-party cookie subgroups,
                    // which then copy the toggle's checked state.
                    self.applyParentConsent(string2, self.parentToggle.isChecked(), self.parentToggle);

                    CompoundButton compoundButton = self.parentToggle;
                    JSONArray jSONArray = self.groupJson.optJSONArray("FirstPartyCookies");
                    // Subgroup consent is applied only when the group has a non-empty
                    // FirstPartyCookies array.
                    if (!JsonUtils.isNullOrEmpty(jSONArray) && jSONArray.length() > 0) {
                        boolean bl2 = compoundButton.isChecked();
                        self.applySubGroupConsent(string2, bl2);
                    }
                    // The parent toggle is refreshed after the consent calls so it shows their
                    // outcome.
                    self.updateParentToggle(self.parentToggle, false);
                } catch (JSONException jSONException) {
                    String string4 = "Error in setting subgroup consent parent for parentGroupConsentToggle ";
                    StringBuilder stringBuilder = StringBuilderFactory.create(string4);
                    ErrorLogger.log(jSONException, stringBuilder, 6, "OneTrust");
                }
                // Returns instead of breaking, so nothing after the switch runs for case 1.
                return;
            }

// first commit, lines 139-140
                com.adyen.checkout.dropin.ui.paymentmethods.c_2 removeItemListener =
                        new com.adyen.checkout.dropin.ui.paymentmethods.c_2(fragment, item, "0", 4);

// first commit, lines 161-164
            case 6: {
                // Case 6 casts target to ColorPickerARFragment and extra to CustomAlertDialog;
                // other types throw ClassCastException.
                ColorPickerARFragment.openAppSettingsFromPermissionDialog((ColorPickerARFragment) target, (CustomAlertDialog) extra, v);
                return;
            }

// first commit, lines 168-168
                int defaultIndex = SplashFragment.DEFAULT_INDEX;
