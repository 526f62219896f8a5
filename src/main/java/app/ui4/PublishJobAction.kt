/*
 * Checks the job form and builds a request body from the form states, then launches
 * PublishPostTask in the given scope to submit it. Invalid input only shows a toast and nothing is
 * launched.
 */
package app.ui4

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import util.TextChecks

class PublishJobAction(
    private val valid: Boolean,
    private val context: Context,
    private val scope: CoroutineScope,
    private val submitting: MutableState<Boolean>,
    private val titleState: MutableState<String>,
    private val companyNameState: MutableState<String>,
    private val cityState: MutableState<String>,
    private val districtState: MutableState<String>,
    private val salaryMinState: MutableState<String>,
    private val salaryMaxState: MutableState<String>,
    private val experienceState: MutableState<String>,
    private val educationState: MutableState<String>,
    private val categoryState: MutableState<String>,
    private val tagsState: MutableState<String>,
    private val descriptionState: MutableState<String>,
    private val requirementsState: MutableState<String>,
    private val benefitsState: MutableState<String>,
    private val onSuccess: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        // This returns before submitting is set, so an invalid form leaves the submit state
        // untouched.
        if (!valid) { Toast.makeText(context, "请填写职位名称、公司名称和职位描述", Toast.LENGTH_SHORT).show(); return }
        submitting.value = true
        // Title and company name are always sent, trimmed even when empty. Most later fields are
        // added only when TextChecks reports them non-blank.
        val body: MutableMap<String, Any> = mutableMapOf(
            "title" to titleState.value.trim(),
            "companyName" to companyNameState.value.trim(),
        )
        if (!TextChecks.isBlankText(cityState.value)) body["city"] = cityState.value.trim()
        if (!TextChecks.isBlankText(districtState.value)) body["district"] = districtState.value.trim()
        // Salaries must parse as whole numbers after trimming: " 8000 " becomes 8000, while "8k"
        // or an empty field is left out.
        salaryMinState.value.trim().toIntOrNull()?.let { body["salaryMin"] = it }
        salaryMaxState.value.trim().toIntOrNull()?.let { body["salaryMax"] = it }
        // The 不限 choice means no constraint, so it is left out of the body rather than sent.
        if (experienceState.value != "不限") body["experience"] = experienceState.value
        if (educationState.value != "不限") body["education"] = educationState.value
        body["category"] = categoryState.value
        if (!TextChecks.isBlankText(tagsState.value)) {
            // Splits on either the ideographic comma or the ASCII comma and drops empty pieces, so
            // "a、b,,c" becomes [a, b, c].
            body["tags"] = tagsState.value.split("、", ",").map { it.trim() }.filter { it.isNotBlank() }
        }
        if (!TextChecks.isBlankText(descriptionState.value)) body["description"] = descriptionState.value.trim()
        if (!TextChecks.isBlankText(requirementsState.value)) body["requirements"] = requirementsState.value.trim()
        if (!TextChecks.isBlankText(benefitsState.value)) {
            body["benefits"] = benefitsState.value.split("、", ",").map { it.trim() }.filter { it.isNotBlank() }
        }
        // submitting is still true when this method returns; the flag is handed to PublishPostTask
        // along with onSuccess.
        scope.launch(block = PublishPostTask(body, context, onSuccess, submitting))
    }
}
