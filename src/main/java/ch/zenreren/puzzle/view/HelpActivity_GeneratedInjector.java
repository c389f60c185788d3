package ch.zenreren.puzzle.view;

/**
 * Injects dependencies into a HelpActivity instance.
 */
public interface HelpActivity_GeneratedInjector {
  void injectHelpActivity(HelpActivity helpActivity);
}
