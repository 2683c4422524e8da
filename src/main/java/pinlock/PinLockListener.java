package pinlock;

/**
 * Told by PinLockView about each digit entered or deleted, and about a full 4-digit PIN.
 */
public interface PinLockListener {
    void onDigitEntered(int length, String intermediatePin);

    void onComplete(String pin);
}
