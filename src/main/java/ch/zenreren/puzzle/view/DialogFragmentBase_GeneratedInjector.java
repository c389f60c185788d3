package ch.zenreren.puzzle.view;

/**
 * Injects dependencies into a DialogFragmentBase instance.
 */
public interface DialogFragmentBase_GeneratedInjector {
  void injectDialogFragmentBase(DialogFragmentBase dialogFragmentBase);
}
