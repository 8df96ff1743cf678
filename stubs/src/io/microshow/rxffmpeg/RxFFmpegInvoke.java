package io.microshow.rxffmpeg;

/**
 * Stand-in for RxFFmpeg's entry point (not served by any registry), written from this app's calls:
 * runCommandRxJava(command).subscribe(subscriber) runs the ffmpeg program on the command (whose first
 * element is "ffmpeg") on a background thread and reports to the subscriber on the main thread.
 */
public class RxFFmpegInvoke {
    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    public Command runCommandRxJava(String[] command) {
        return new Command(command);
    }

    /** A command not yet started: subscribing starts it. */
    public static final class Command {
        private final String[] command;

        Command(String[] command) {
            this.command = command;
        }

        public void subscribe(RxFFmpegSubscriber subscriber) {
            subscriber.start(command);
        }
    }
}
