/*
 * One shared PublishSubject carries TaggedEvent pairs. post wraps a tag and a payload, and
 * toObservable gives each subscriber only the payloads with a given tag and type.
 */
package com.norvevex.premium.filemanager;

import rx.Observable;
import rx.functions.Func1;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * Process-wide event bus. post sends a tagged event to every current subscriber at once, on the
 * posting thread; nothing is replayed to later subscribers.
 */
public class RxBus {
    private static final RxBus instance = new RxBus();

    /**
     * SerializedSubject lets post be called from several threads at once without interleaving
     * onNext calls.
     */
    private final Subject<TaggedEvent, TaggedEvent> bus =
            new SerializedSubject<TaggedEvent, TaggedEvent>(PublishSubject.<TaggedEvent>create());

    private static class TaggedEvent {
        final String tag;
        final Object event;

        TaggedEvent(String tag, Object event) {
            this.tag = tag;
            this.event = event;
        }
    }

    public static RxBus getInstance() {
        return instance;
    }

    public void post(String tag, Object event) {
        bus.onNext(new TaggedEvent(tag, event));
    }

    public <T> Observable<T> toObservable(final String tag, final Class<T> type) {
        return bus.filter(new Func1<TaggedEvent, Boolean>() {
                    @Override
                    public Boolean call(TaggedEvent e) {
                        // Tag and type must both match: post("history", info) reaches
                        // toObservable("history", VideoFileInfo.class) but not a subscriber asking
                        // for String under the same tag. A null event fails isInstance and is
                        // dropped.
                        return tag.equals(e.tag) && type.isInstance(e.event);
                    }
                })
                .map(new Func1<TaggedEvent, T>() {
                    @Override
                    public T call(TaggedEvent e) {
                        return type.cast(e.event);
                    }
                });
    }
}
