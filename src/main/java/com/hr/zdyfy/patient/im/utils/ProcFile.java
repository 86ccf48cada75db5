package com.hr.zdyfy.patient.im.utils;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

/**
 * File together with its read contents, which implements
 * {@link Parcelable} to help inter-process communication.
 */
public class ProcFile extends File implements Parcelable {

    /**
     * Contains the read contents of the {@link File}.
     */
    public final String contents;

    @Override
    public long length() {
        // This returns the character count of the read contents, not the size on disk. For
        // multi-byte text it differs from the byte count, and it throws if contents is null.
        return contents.length();
    }

    /**
     * Constructor (invoked by children).
     *
     * @param in
     *            Parcel holding the path followed by the contents.
     */
    protected ProcFile(Parcel in) {
        // The path must be the first string because File's constructor needs it before contents
        // can be read. A null path makes File's constructor throw.
        super(in.readString());
        contents = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The absolute path is written, so a relative path comes back absolute after unparcelling.
        dest.writeString(getAbsolutePath());
        dest.writeString(contents);
    }

    public static final Parcelable.Creator<ProcFile> CREATOR = new Parcelable.Creator<ProcFile>() {
        public ProcFile createFromParcel(Parcel source) {
            return new ProcFile(source);
        }

        public ProcFile[] newArray(int size) {
            return new ProcFile[size];
        }
    };

    @Override
    public int describeContents() {
        // Nothing special about the contents of this parcelable class
        return 0;
    }

}
