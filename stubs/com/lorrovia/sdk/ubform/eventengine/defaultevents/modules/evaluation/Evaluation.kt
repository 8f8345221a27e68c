// Stand-in for the feedback SDK (not served): the common type of the targeting evaluations.
package com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation

internal interface Evaluation
