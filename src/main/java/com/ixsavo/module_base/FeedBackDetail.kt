package com.ixsavo.module_base

/** A feedback thread as the IoT cloud keeps it: its replies, newest first. */
data class FeedBackDetail(
    val feedbackTopicId: String? = null,
    val feedBackReplyList: List<FeedBackReply> = emptyList()
)

/** A message of a feedback thread: type 1 is the user's, others the support team's. */
data class FeedBackReply(
    val type: Int = 0,
    val content: String? = null,
    /** When it was written, in milliseconds. */
    val gmtModified: Long = 0
)
