/*
 * Lets a view get and set its model and listener. Listener has one method, so Kotlin callers can
 * pass a lambda, as the tests do.
 */
package code.utils.interfaces;

/**
 * A view that shows one model and reports user actions on it to a listener.
 */
public interface IModelView<T> {

    T getModel();

    void setModel(T model);

    Listener getListener();

    void setListener(Listener listener);

    interface Listener {

        /**
         * @param action the view's action code
         * @param model  what the action is about: the model, or the view itself
         */
        void onModelAction(int action, Object model);
    }
}
