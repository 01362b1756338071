package org.cocos2dx.lib;

public final class R {
    private R() {}

    public static final class string {
        public static final int done;
        public static final int go;
        public static final int next;
        public static final int search;
        public static final int send;

        private string() {
        }

        static {
            done = 2131427412;
            go = 2131427418;
            next = 2131427424;
            search = 2131427433;
            send = 2131427435;
        }
    }
}
