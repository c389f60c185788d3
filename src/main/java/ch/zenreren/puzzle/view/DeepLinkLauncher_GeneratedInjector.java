package ch.zenreren.puzzle.view;

/**
 * Injects dependencies into a DeepLinkLauncher instance.
 */
public interface DeepLinkLauncher_GeneratedInjector {
  void injectDeepLinkLauncher(DeepLinkLauncher deepLinkLauncher);
}
