package com.hr.zdyfy.patient.api;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

/**
 * What a screen does with one request: it keeps the Disposable, takes the result, or handles the
 * failure (an ApiException when the server answered with another resCode).
 */
public abstract class HttpObserver<T> {

    public abstract void onSubscribe(Disposable d);

    public abstract void onSuccess(T t);

    public abstract void onError(Throwable e);

    /**
     * The T of the subclass, e.g. List<DoctorBean> for new HttpObserver<List<DoctorBean>>() {...};
     * the response is parsed into it. Object when no subclass names it.
     */
    public Type getType() {
        Map<TypeVariable<?>, Type> bound = new HashMap<>();
        for (Class<?> c = getClass(); c != null && c != HttpObserver.class; c = c.getSuperclass()) {
            Type sup = c.getGenericSuperclass();
            if (sup instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) sup).getActualTypeArguments();
                TypeVariable<?>[] vars = c.getSuperclass().getTypeParameters();
                for (int i = 0; i < vars.length; i++) {
                    Type arg = args[i];
                    bound.put(vars[i], arg instanceof TypeVariable && bound.containsKey(arg) ? bound.get(arg) : arg);
                }
            }
        }
        Type type = bound.get(HttpObserver.class.getTypeParameters()[0]);
        return type == null || type instanceof TypeVariable ? Object.class : type;
    }
}
