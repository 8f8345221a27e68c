// Stand-in for the feedback SDK (not served): the targeting settings an evaluation is built from.
package com.lorrovia.sdk.ubform.eventengine.defaultevents.model

class EvaluationModel
