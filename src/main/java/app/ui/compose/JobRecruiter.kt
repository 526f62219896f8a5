package app.ui.compose

import com.belleno.app.data.model.Job

// A job's recruiter as the apply-success card hands it on (ContentLambda2's ApplySuccessJobCard): the user who
// published the job — id, name (nickname, else username) and avatar.
internal val Job.recruiterId: String get() = publisher?.id?.toString() ?: ""
internal val Job.recruiterName: String get() = publisher?.nickname ?: publisher?.username ?: ""
internal val Job.recruiterAvatar: String? get() = publisher?.avatar
