/*
 * Stand-in for android.test.ApplicationTestCase (the old instrumentation test base class, which
 * no registry serves). Its subclasses' public void test*() methods run under Robolectric.
 */
package android.test;

import android.app.Application;

import junit.framework.TestCase;

import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

@RunWith(ApplicationTestCase.Runner.class)
public abstract class ApplicationTestCase<T extends Application> extends TestCase {

    /**
     * The application class is ignored in this stub. Android's ApplicationTestCase keeps it in
     * order to create the Application under test, and it extends AndroidTestCase rather than plain
     * TestCase.
     */
    public ApplicationTestCase(Class<T> applicationClass) {
    }

    /** Runs the JUnit 3 style test methods in Robolectric's sandbox. */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected List<FrameworkMethod> computeTestMethods() {
            return testMethods(getTestClass().getJavaClass());
        }

        @Override
        protected HelperTestRunner getHelperTestRunner(Class<?> bootstrappedTestClass) throws InitializationError {
            return new HelperTestRunner(bootstrappedTestClass) {
                @Override
                protected List<FrameworkMethod> computeTestMethods() {
                    return testMethods(getTestClass().getJavaClass());
                }
            };
        }

        private static List<FrameworkMethod> testMethods(Class<?> testClass) {
            List<FrameworkMethod> methods = new ArrayList<>();
            for (Method method : testClass.getMethods()) {
                if (method.getName().startsWith("test") && method.getParameterCount() == 0
                        && method.getReturnType() == void.class) {
                    methods.add(new FrameworkMethod(method));
                }
            }
            return methods;
        }
    }
}
