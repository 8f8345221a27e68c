package com.norsazo.utils;

public final class ErrorConsumer2 implements io.reactivex.functions.Consumer {
    public final int kind;

    public final ProjectRepository.LoadListener target;

    public ErrorConsumer2(ProjectRepository.LoadListener target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        // Every kind, including unknown values, ends in onLoadFailed; the emitted error object is
        // ignored, so kind changes nothing here.
        switch (kind) {
            case 0:
                target.onLoadFailed();
                break;
            case 1:
                target.onLoadFailed();
                break;
            case 2:
                target.onLoadFailed();
                break;
            default:
                target.onLoadFailed();
                break;
        }
    }
}
