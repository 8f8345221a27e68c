// Parked, not built: first-commit lines cut from src/main/java/app/consent/banner/tv/NewsLetterConsentListener.kt because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 3-4
import app.consent.banner.tv.e
import app.consent.banner.tv.w

// first commit, lines 20-131
            0 -> {
                var details: e = target as e
                // The group id is read from the CustomGroupId key of the group JSON held in x;
                // optString returns a default instead of throwing when the key is absent, so a
                // missing key still reaches the SDK call.
                var s: String = details.x.optString("CustomGroupId")
                // The legitimate-interest change is written to the SDK before any event is built,
                // so a listener that receives the event sees a state that is already stored.
                details.m.updatePurposeLegitInterest(s, flag)
                var event: a.a.a.a.a.b.b_2 = a.a.a.a.a.b.b_2(11)
                event.b = s
                var i: Int = 0
                if (flag) {
                    i = 1
                }

                // The event of type 11 carries the group id in b and the state in c as a number,
                // for example flag true gives c = 1 and flag false leaves c = 0.
                event.c = i
                if (details.z != null) {
                    details.z.a(event)
                } else {
                    // With no listener the event is dropped and only an error is logged at level
                    // 6; the SDK change made above stays in place.
                    OTLogger.a(
                        6,
                        "OneTrust",
                        "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. " +
                                "\n" +
                                " Please set listener to get UI event callbacks."
                    )
                }
                // Apply the same legitimate interest state to every subgroup of a parent group.
                if (details.x.has("SubGroups")) {
                    // Subgroups are only updated when the Parent value passes the k check and m0_2
                    // is true; m0_2 is set to true at the end of this branch, so once a kind-0
                    // call has finished, later calls pass that part of the check.
                    if (a.a.a.a.a.b_2.k(
                            details.x.optString("Parent")
                        ) && details.m0_2
                    ) {
                        var otpublishersheadlesssdk: OTPublishersHeadlessSDK = details.m
                        var jsonobject: JSONObject? = details.x
                        try {
                            // i is reused as the loop index, which is possible because its value
                            // was already copied into event.c.
                            i = 0
                            // For three subgroups, indices 0, 1 and 2 each get the same flag; an
                            // exception stops the loop, and subgroups updated before it keep their
                            // new state.
                            while (i < jsonobject!!.getJSONArray("SubGroups").length()) {
                                s =
                                    jsonobject.getJSONArray("SubGroups")
                                        .getJSONObject(i)
                                        .optString("CustomGroupId")
                                otpublishersheadlesssdk.updatePurposeLegitInterest(s, flag)
                                i++
                            }
                        } catch (exp_update_st_tv: java.lang.Exception) {
                            a.a.a.a.a.c.d_2.a(
                                exp_update_st_tv,
                                a.a.a.a.a.c.a_2.e("error while updating subgroup LI status on TV, err : "),
                                6,
                                "OneTrust"
                            )
                        }
                    }
                }
                // Refreshing the adapter redraws the list with the new state; a null adapter skips
                // only this step.
                val adapter = details.C
                if (adapter != null) {
                    adapter.notifyDataSetChanged()
                }
                details.m0_2 = true
                return
            }

            1 -> {
                var vendorDetails: w = target as w
                // The vendor id is trimmed of leading and trailing characters whose code is at or
                // below a space before it is used.
                var vendorId: String = vendorDetails.u.optString("id").trim { it <= ' ' }
                vendorDetails.t.updateVendorConsent(vendorId, flag)
                // The vendor consent is always updated, but the type 15 event is only built and
                // sent when C is true.
                if (vendorDetails.C) {
                    var event: a.a.a.a.a.b.b_2 = a.a.a.a.a.b.b_2(15)
                    event.b = vendorId
                    var consentValue: Int = 0
                    if (flag) {
                        consentValue = 1
                    }

                    event.c = consentValue
                    if (vendorDetails.B != null) {
                        vendorDetails.B.a(event)
                    } else {
                        OTLogger.a(
                            6,
                            "OneTrust",
                            "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. " +
                                    "\n" +
                                    " Please set listener to get UI event callbacks."
                        )
                    }
                }
                return
            }

            2 -> {
                var bacsView: com.adyen.checkout.bacs.l = target as com.adyen.checkout.bacs.l
                (bacsView.component as com.adyen.checkout.bacs.a_2).i.e = flag
                // A true flag hides m with GONE, so it takes no layout space; false shows it
                // again. h() runs after both changes.
                bacsView.c.m.visibility = if (flag) View.GONE else View.VISIBLE
                bacsView.h()
                return
            }

