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
            // Each parent keeps its own set, holding only its own changed children.
            viewModel.updatedChildGroups.getOrPut(parentGroupId) { HashSet() }.add(groupId)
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
