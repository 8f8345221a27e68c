// Parked, not built: first-commit lines cut from src/main/java/app/ui/handlers/BuyTesterClickListener.kt because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 10-11
import com.adyen.checkout.card.CardView
import com.adyen.checkout.card.h_2

// first commit, lines 40-45
            0 -> { val f = target as BannerFragment; f.trackEvent("Banner - Continue Without Accepting", true) }
            // Dismisses before notifying, passing 6 to onClose.
            1 -> { val dialog = target as ConsentPreferenceDialog; dialog.dismiss(); dialog.closeListener?.onClose(6) }
            // The component's k_3.k is reset to 0 before cardView.k() runs, and the two alpha
            // values then mark c.f as active (1.0) and c.g as dimmed (0.2).
            2 -> { val cardView = target as CardView; (cardView.component as h_2).k_3.k = 0; cardView.k(); cardView.c.f.alpha = 1.0f; cardView.c.g.alpha = 0.2f }
