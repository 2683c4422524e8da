package aa;

/** Stands for a material saved-state value read back by ParcelCreator (kind 16). */
public interface w_2 {
}
