// Parked, not built: the whole of src/main/java/app/ui/handlers/ConsentUpdateLambda.kt (first commit), library code the shrinker
// merged into an app-named class with no app caller; it can't compile against the served libraries.

package app.ui.handlers

/**
 * Called with a group id and its new checked state when a consent toggle changes.
 */
class ConsentUpdateLambda(val host: ConsentHost) : (String, Boolean) -> Unit {
    override fun invoke(groupId: String, isChecked: Boolean) {
        val viewModel = host.consentViewModel()
        viewModel.otPublishersHeadlessSDK?.updateSDKConsentStatus(groupId, isChecked)
        // updatedGroupIds accumulates every group changed so far and is never cleared here.
        viewModel.updatedGroupIds.add(groupId)
        // Record the changed groups under their parent group, if there is one
        val parentGroupId = viewModel.groupRegistry.getParentGroupId(groupId)
        if (parentGroupId != null) {
            // The same set object is stored under the parent, so later additions to
            // updatedGroupIds also show up under every parent already recorded.
            viewModel.updatedChildGroups.put(parentGroupId, viewModel.updatedGroupIds)
        }
        viewModel.refreshGroupStates()
        if (isChecked) {
            // Only a check can make every consent given; an uncheck always clears the flag without
            // rescanning.
            viewModel.checkAllConsentsGiven()
        } else {
            viewModel.allConsentsGiven.setValue(false)
        }
    }
}
