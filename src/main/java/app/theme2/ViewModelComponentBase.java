package app.theme2;

/**
 * Empty base that only adds these two interfaces to subclasses.
 */
public abstract class ViewModelComponentBase implements uc.e_2, wc.a_2 {
}
