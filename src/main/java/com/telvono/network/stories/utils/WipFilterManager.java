package com.telvono.network.stories.utils;

/** The filters that a work in progress can be recorded with. */
public class WipFilterManager {

    /** One filter, named by the resource of its look, which the upload hands to the video encoder. */
    public static class WipFilter {

        private final int resId;

        public WipFilter(int resId) {
            this.resId = resId;
        }

        public int getResId() {
            return resId;
        }
    }
}
