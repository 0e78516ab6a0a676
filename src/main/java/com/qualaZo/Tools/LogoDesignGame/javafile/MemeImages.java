package com.qualaZo.Tools.LogoDesignGame.javafile;

/**
 * One background of the home grid: the drawable that the editor opens as the design's background.
 */
public class MemeImages {

    private final int file;

    public MemeImages(int file) {
        this.file = file;
    }

    public int getFile() {
        return file;
    }
}
