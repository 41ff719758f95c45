/*
 * Builds a VideoTrackInfo for each format in a track group and flags which formats fit a maximum
 * video area. That area is the smallest pixel count among tracks whose size reaches 98% of the
 * viewport box fitted to the track's aspect ratio. The viewport is defaultSize when given,
 * otherwise the viewport in parameters. If the viewport is unbounded or no track qualifies, the
 * limit stays Integer.MAX_VALUE and every track passes.
 */
package unnamed;

import android.graphics.Point;

public final class VideoSizeSelector implements TrackInfoFactory {

    public final TrackSelectorParameters parameters;
    public final String name;
    public final int[] sizes;
    public final Point defaultSize;

    public VideoSizeSelector(TrackSelectorParameters parameters, String name, int[] sizes, Point defaultSize) {
        this.parameters = parameters;
        this.name = name;
        this.sizes = sizes;
        this.defaultSize = defaultSize;
    }

    @Override
    public final ImmutableList create(int groupIndex, TrackGroup group, int[] supports) {
        // sizes must have an entry at groupIndex.
        int size = sizes[groupIndex];

        TrackSelectorParameters parameters = this.parameters;

        Point defaultSize = this.defaultSize;
        int maxWidth = defaultSize != null ? defaultSize.x : parameters.viewportWidth;
        int maxHeight = defaultSize != null ? defaultSize.y : parameters.viewportHeight;
        boolean allowAspectSwap = parameters.viewportOrientationMayChange;
        int maxAllowedVideoArea;

        if(maxWidth != 2147483647 && maxHeight != 2147483647) {
            maxAllowedVideoArea = 2147483647;

            for(int trackIndex = 0; trackIndex < group.length; ++trackIndex) {
                Format track = group.formats[trackIndex];
                int trackWidth = track.width;
                int trackHeight = track.height;

                // Formats with unknown or non-positive dimensions play no part in setting the
                // limit.
                if(trackWidth > 0 && trackHeight > 0) {
                    int targetWidth;
                    int targetHeight;

                    // Swaps the viewport when the track's orientation differs from it. A 1920x1080
                    // track with a 1080x1920 viewport is fitted against 1920x1080.
                    if(allowAspectSwap && trackWidth > trackHeight != maxWidth > maxHeight) {
                        targetWidth = maxHeight;
                        targetHeight = maxWidth;
                    } else {
                        targetWidth = maxWidth;
                        targetHeight = maxHeight;
                    }

                    int widthProduct = trackWidth * targetHeight;
                    int heightProduct = trackHeight * targetWidth;
                    int trackArea;
                    Point candidateSize;

                    // Cross-multiplying finds the limiting side without division. Track 1280x720
                    // in 1920x1080 gives 1382400 on both sides, so width binds and the candidate
                    // is 1920 by ceil(1382400 / 1280) = 1080.
                    if(widthProduct >= heightProduct) {
                        candidateSize = new Point(targetWidth, Util.ceilDivide(heightProduct, trackWidth));
                    } else {
                        candidateSize = new Point(Util.ceilDivide(widthProduct, trackHeight), targetHeight);
                    }

                    int formatWidth = track.width;
                    trackArea = formatWidth * trackHeight;

                    // The 0.98 factor lets a track just short of the fitted box still count. In
                    // the example above, 1280 is below (int)(1920 * 0.98) = 1881, so that track is
                    // skipped, while a 1920x1080 track qualifies with area 2073600.
                    if(formatWidth >= (int)((float)candidateSize.x * 0.98F) && trackHeight >= (int)((float)candidateSize.y * 0.98F) && trackArea < maxAllowedVideoArea) {
                        maxAllowedVideoArea = trackArea;
                    }
                }
            }
        } else {
            maxAllowedVideoArea = 2147483647;
        }

        ImmutableListBuilder trackInfos = ImmutableListBase.builder();

        for(int i = 0; i < group.length; ++i) {
            Format track = group.formats[i];
            int trackWidth = track.width;
            int trackHeight = track.height;
            int pixelCount;

            // -1 marks an unknown size. Such a track passes the size check only when there is no
            // limit.
            if(trackWidth != -1 && trackHeight != -1) {
                pixelCount = trackWidth * trackHeight;
            } else {
                pixelCount = -1;
            }

            VideoTrackInfo trackInfo;
            boolean isTrackWithinMaxVideoSize = maxAllowedVideoArea == 2147483647 || pixelCount != -1 && pixelCount <= maxAllowedVideoArea;

            // Every track yields a VideoTrackInfo; the size check only sets its flag.
            trackInfo = new VideoTrackInfo(groupIndex, group, i, parameters, supports[i], name, size, isTrackWithinMaxVideoSize);
            trackInfos.add(trackInfo);
        }

        return trackInfos.build();
    }
}
