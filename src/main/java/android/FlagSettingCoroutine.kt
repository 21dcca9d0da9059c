package android

// Applies the edit and freezes the preferences it returns.
suspend fun flagSettingCoroutine(
    update: EditablePreferences,
    block: suspend (EditablePreferences) -> EditablePreferences
): EditablePreferences = block(update).also { result ->
    result.frozen.set(true)
}
