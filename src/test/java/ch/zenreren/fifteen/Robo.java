package ch.zenreren.fifteen;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import javax.inject.Provider;

import org.robolectric.RuntimeEnvironment;

/**
 * Test helpers: the app's objects as its Hilt component builds them, waiting for its asynchronous
 * work, and database work off the main thread.
 */
public final class Robo {

    private Robo() {
    }

    public static FifteenApplication app() {
        return (FifteenApplication) RuntimeEnvironment.getApplication();
    }

    /**
     * The component's provider field of this name.
     */
    @SuppressWarnings("unchecked")
    public static <T> Provider<T> provider(String providerField) {
        try {
            Object component = app().generatedComponent();
            Field field = component.getClass().getDeclaredField(providerField);
            field.setAccessible(true);
            return (Provider<T>) field.get(component);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The app-wide object that the component's provider field of this name gives.
     */
    public static <T> T provided(String providerField) {
        return Robo.<T>provider(providerField).get();
    }

    /**
     * Runs the main looper, letting its clock go on, until the condition holds.
     */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 2000; i++) {
            if (condition.getAsBoolean()) {
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("Condition not reached");
    }

    /**
     * Runs work on another thread, as Room asks, and gives its result.
     */
    public static <T> T background(Callable<T> work) {
        try {
            return Executors.newSingleThreadExecutor().submit(work).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
