// Parked, not built: first-commit lines cut from src/main/java/app/consent/ProductSizes.kt because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 4-4
import com.adyen.checkout.components.model.payments.Amount

// first commit, lines 11-26
    @JvmStatic
    fun buildLabel(
        text: com.adyen.checkout.components.base.g?,
        dropIn: StringBuilder,
        key: String?,
        name: Amount?,
        brand: String?,
        label: com.adyen.checkout.components.base.g?
    ): com.adyen.checkout.components.base.e? {
        // Throws on a null text before anything is appended, so the builder stays unchanged in
        // that case.
        dropIn.append(text!!::class.java.simpleName).append(key).append(name)
        kotlin.jvm.internal.u.a(brand, dropIn.toString())
        return androidx.appcompat.a_2.a(label)
    }


// first commit, lines 70-71
        set: HashSet<androidx.room.util.d_2.b_2?>,
        elem: androidx.room.util.d_2.b_2?,

// first commit, lines 73-73
    ): HashSet<androidx.room.util.d_2.b_2?> {
