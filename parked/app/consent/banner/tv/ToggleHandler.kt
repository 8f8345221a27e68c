// Parked, not built: the whole of src/main/java/app/consent/banner/tv/ToggleHandler.kt (first commit), library code the shrinker
// merged into an app-named class with no app caller; it can't compile against the served libraries.

package app.consent.banner.tv

import app.consent.banner.tv.l
import android.view.View
import android.widget.CompoundButton
import com.adyen.checkout.card.CardView
import com.norsazo.views.fragments.login.LoginFragment
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment

/**
 * Shared checked-change listener; kind selects the target type and its action.
 */
class ToggleHandler(@JvmField val target: Any?, @JvmField val kind: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(
        compoundbutton: CompoundButton,
        flag: Boolean
    ) {
        when (kind) {
            0 -> {
                var screen: l = target as l
                // Moves R to 3 when it is above 1, otherwise to 1; the checked state is ignored.
                if (screen.R > 1) {
                    screen.R = 3
                } else {
                    screen.R = 1
                }
                return
            }

            1 -> {
                var cardview: CardView = target as CardView

                var cardcomponent: com.adyen.checkout.card.h_2 =
                    cardview.component as com.adyen.checkout.card.h_2
                cardcomponent.k_3.j = flag

                // Called after the flag is stored in the component so the view refreshes from the
                // new state.
                cardview.k()
                return
            }

            2 -> {
                var loginFragment: LoginFragment = target as LoginFragment
                loginFragment.state.checked = flag
                return
            }

            else -> {
                var cartFragment: ShoppingCartFragment = target as ShoppingCartFragment
                // Checked hides the details layout and unchecked shows it.
                if (flag) {
                    cartFragment.binding.detailsLayout.visibility = View.GONE
                } else {
                    cartFragment.binding.detailsLayout.visibility = View.VISIBLE
                }
            }
        }
    }
}
