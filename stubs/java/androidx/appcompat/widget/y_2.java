// Stand-in for the cross-process file lock that R8 placed at androidx.appcompat.widget.y_2: a(Context, name) locks a file in the app's files folder (null if it cannot), e() releases it.
package androidx.appcompat.widget;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

public class y_2 {
    private final FileChannel channel;
    private final FileLock lock;

    private y_2(FileChannel channel, FileLock lock) {
        this.channel = channel;
        this.lock = lock;
    }

    public static y_2 a(Context context, String name) {
        FileChannel channel = null;
        try {
            channel = new RandomAccessFile(new File(context.getFilesDir(), name), "rw").getChannel();
            return new y_2(channel, channel.lock());
        } catch (IOException | RuntimeException e) {
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }
    }

    public void e() {
        try {
            lock.release();
            channel.close();
        } catch (IOException ignored) {
        }
    }
}
