/*
 * Collects the prompt texts as public fields and turns them into a BiometricPrompt.PromptInfo in
 * one chain.
 */
package biometric;

import androidx.biometric.BiometricPrompt;

/** Stands for BiometricPrompt.PromptInfo.Builder, filled field by field. */
public final class PromptInfo {
    public CharSequence title;
    public CharSequence subtitle;
    public CharSequence description;
    public CharSequence negativeButtonText;

    /**
     * The androidx builder throws IllegalArgumentException when the title is empty, or when the
     * negative button text is empty and no device credential is allowed.
     */
    public BiometricPrompt.PromptInfo build() {
        return new BiometricPrompt.PromptInfo.Builder().setTitle(title).setSubtitle(subtitle).setDescription(description).setNegativeButtonText(negativeButtonText).build();
    }
}
