/*
 * Forwards each topic toggle's id and checked state to updateConsent, tagged "general".
 */
package app.ui.handlers

class TopicToggleLambda(
    val owner: VendorListFragment
) : Function2<String, Boolean, Unit> {

    override fun invoke(id: String, checked: Boolean) {
        owner.updateConsent(id, checked, "general")
    }
}
