package com.baidu.h5gamebox;

import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric's runner, letting each test's requests still in flight land before the test ends:
 * an answer that arrived during the next test's setup would run against an application that is
 * not there yet.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        // Calling TestSupport.settle directly would use this runner's class loader and see none of
        // the app's work.
        try {
            // TestSupport as the sandbox loaded it, where the app's threads and looper live
            bootstrappedMethod.getDeclaringClass().getClassLoader()
                    .loadClass(TestSupport.class.getName()).getMethod("settle").invoke(null);
        } catch (ReflectiveOperationException e) {
            // If settle is renamed or missing, every test run by this runner fails here.
            throw new IllegalStateException(e);
        }
        // Settles first, so nothing is still pending when Robolectric's own teardown resets the
        // application.
        super.afterTest(method, bootstrappedMethod);
    }
}
