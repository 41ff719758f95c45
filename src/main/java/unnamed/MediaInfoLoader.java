/*
 * Packs seven coroutine jobs into one suspend lambda class, chosen by the state byte: building an
 * info table for an audio item, mapping URIs to audio items (with or without taking persistent
 * read permission), opening the file picker once, running an export, launching two flow
 * collectors, and publishing a playback state. invoke always goes through create, which builds a
 * fresh instance carrying the same owner, input and argument, and then runs invokeSuspend on that
 * copy. States 0, 2, 4 and 5 receive the coroutine scope through input, set by create. The
 * remaining states keep the input their constructor stored.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * One class runs several jobs. state selects which job runs and fixes how owner, input and
 * argument are cast in create and invokeSuspend.
 */
public final class MediaInfoLoader extends SuspendLambda implements Function2 {
    /**
     * Cases 0 through 5 are matched explicitly; any other value, including the 6 set by the
     * Cancellable constructor, falls to the default branch.
     */
    public final byte state;
    public final Object owner;
    /**
     * Not final, because create assigns the coroutine scope to it after construction for states 0,
     * 2, 4 and 5.
     */
    public Object input;
    public final Object argument;

    public MediaInfoLoader(PlayerViewModel playerViewModel, MutableState mutableFlag, MutableValue pickerRequest, Continuation continuation) {
        super(2, continuation);
        state = 3;
        owner = playerViewModel;
        input = mutableFlag;
        argument = pickerRequest;
    }

    /**
     * The parameter order differs from the field roles here: owner holds the Trace and argument
     * holds the controller, which is how the default branch casts them.
     */
    public MediaInfoLoader(Cancellable cancellable, PlaybackController playbackController, Trace trace, Continuation continuation) {
        super(2, continuation);
        this.state = 6;
        this.input = cancellable;
        this.argument = playbackController;
        this.owner = trace;
    }

    /**
     * input stays null here; create sets it for the states that read it.
     */
    public MediaInfoLoader(Object argument, Object owner, Continuation continuation, byte state) {
        super(2, continuation);
        this.state = state;
        this.argument = argument;
        this.owner = owner;
    }

    /**
     * State 1 keeps the URI list in input, so create can pass it straight to a new instance
     * without touching the scope.
     */
    public MediaInfoLoader(ArrayList uris, PlayerViewModel playerViewModel, String name, Continuation continuation) {
        super(2, continuation);
        this.state = 1;
        this.input = uris;
        this.owner = playerViewModel;
        this.argument = name;
    }

    /**
     * States 3, 4 and default discard the result of invokeSuspend and return unit; the other states return
     * that result.
     */
    @Override
    public final Object invoke(Object object, Object completion) {
        final Unit unit = Unit.INSTANCE;
        final CoroutineScope scope = (CoroutineScope) object;
        final Continuation continuation = (Continuation) completion;
        switch (state) {
            case 0:
                // The scope passed as object becomes input in the copy only for states that read
                // it; invokeSuspend then runs on the copy, never on this instance.
                return ((MediaInfoLoader) create(continuation, scope)).invokeSuspend(unit);
            case 1:
                return ((MediaInfoLoader) create(continuation, scope)).invokeSuspend(unit);
            case 2:
                return ((MediaInfoLoader) create(continuation, scope)).invokeSuspend(unit);
            case 3:
                ((MediaInfoLoader) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 4:
                ((MediaInfoLoader) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 5:
                return ((MediaInfoLoader) create(continuation, scope)).invokeSuspend(unit);
            default:
                ((MediaInfoLoader) create(continuation, scope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object object) {
        MediaInfoLoader copy;
        // States 1, 3 and default rebuild from their typed constructors and drop object; the
        // others use the general constructor and store object, the scope from invoke, in input.
        switch (state) {
            case 0:
                copy = new MediaInfoLoader((AudioItem) argument, (PlayerViewModel) owner, continuation, (byte) 0);
                copy.input = object;
                return copy;
            case 1:
                return new MediaInfoLoader((ArrayList) input, (PlayerViewModel) owner, (String) argument, continuation);
            case 2:
                copy = new MediaInfoLoader((List) argument, (PlayerViewModel) owner, continuation, (byte) 2);
                copy.input = object;
                return copy;
            case 3:
                return new MediaInfoLoader((PlayerViewModel) owner, (MutableState) input, (MutableValue) argument, continuation);
            case 4:
                copy = new MediaInfoLoader((Context) argument, (Function1) owner, continuation, (byte) 4);
                copy.input = object;
                return copy;
            case 5:
                copy = new MediaInfoLoader((FlowCollector) argument, (Flow) owner, continuation, (byte) 5);
                copy.input = object;
                return copy;
            default:
                return new MediaInfoLoader((Cancellable) input, (PlaybackController) argument, (Trace) owner, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        final Unit unit = Unit.INSTANCE;
        // Rethrows if object carries a failure result; invoke always passes Unit, so this only
        // matters when resumed with an exception.
        ResultKt.throwOnFailure(object);
        switch (state) {
            case 0: {
                final AudioItem item = (AudioItem) argument;
                final PlayerViewModel playerViewModel = (PlayerViewModel) owner;
                final Uri uri = Uri.parse(item.uri);
                // Rows keep insertion order: name and size first, then any track rows, then
                // metadata rows, and Location last.
                final ArrayList rows = CollectionsKt.arrayListOf(new Pair[]{new Pair("File name", item.name)});
                rows.add(new Pair("File size", DecibelFormat.formatSize(item.size)));

                // Track details; any failure here is ignored.
                try {
                    final MediaExtractor mediaExtractor = new MediaExtractor();
                    try {
                        mediaExtractor.setDataSource(playerViewModel.activity, uri, null);
                        // Half-open range 0 until trackCount, so a file with no tracks yields an
                        // empty format list and no audio rows.
                        final IntRange trackRange = RangeFunctions.until(0, mediaExtractor.getTrackCount());
                        final ArrayList formats = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(trackRange, 10));
                        final Iterator iterator = trackRange.iterator();
                        while (((IntProgressionIterator) iterator).hasNext) {
                            formats.add(mediaExtractor.getTrackFormat(((IntProgressionIterator) iterator).nextInt()));
                        }

                        MediaFormat mediaFormat = null;
                        // Picks the first track whose mime starts with "audio/"; tracks without a
                        // mime string are skipped.
                        for (final Object track : formats) {
                            final String mime = ((MediaFormat) track).getString("mime");
                            if (mime != null && mime.startsWith("audio/")) {
                                mediaFormat = (MediaFormat) track;
                                break;
                            }
                        }

                        if (mediaFormat != null) {
                            final String mime = mediaFormat.getString("mime");
                            rows.add(new Pair("Audio format", mime == null ? "Unknown" : mime));
                            if (mediaFormat.containsKey("sample-rate")) {
                                rows.add(new Pair("Sample rate", mediaFormat.getInteger("sample-rate") + " Hz"));
                            }
                            if (mediaFormat.containsKey("channel-count")) {
                                final int channelCount = mediaFormat.getInteger("channel-count");
                                // For example, 1 gives "Mono", 2 gives "Stereo" and 6 gives "6".
                                final String channels = channelCount != 1
                                        ? channelCount != 2 ? String.valueOf(channelCount) : "Stereo"
                                        : "Mono";
                                rows.add(new Pair("Channels", channels));
                            }
                        }
                    } finally {
                        // Runs even when setDataSource or a format read throws, and the outer
                        // catch then swallows the error, so rows added before the failure remain.
                        mediaExtractor.release();
                    }
                } catch (final Throwable ignored) {
                }

                // Metadata; any failure here is ignored.
                try {
                    final MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                    try {
                        mediaMetadataRetriever.setDataSource(playerViewModel.activity, uri);

                        final String length = mediaMetadataRetriever.extractMetadata(9);
                        if (length != null) {
                            // A value that does not parse as a long yields null and the row is
                            // left out rather than failing the job.
                            final Number duration = StringsKt.toLongOrNull(length);
                            if (duration != null) {
                                rows.add(new Pair("Length", DecibelFormat.formatDuration(duration.longValue(), false)));
                            }
                        }
                        final String bitRate = mediaMetadataRetriever.extractMetadata(20);
                        if (bitRate != null) {
                            final Number bits = StringsKt.toLongOrNull(bitRate);
                            if (bits != null) {
                                // Integer division truncates: 320000 gives "320 kbit/s", 128999
                                // gives "128 kbit/s".
                                rows.add(new Pair("Bit rate", bits.longValue() / 1000L + " kbit/s"));
                            }
                        }
                        final String title = mediaMetadataRetriever.extractMetadata(7);
                        if (title != null) {
                            rows.add(new Pair("Title", title));
                        }
                        final String artist = mediaMetadataRetriever.extractMetadata(2);
                        if (artist != null) {
                            rows.add(new Pair("Artist", artist));
                        }
                        final String album = mediaMetadataRetriever.extractMetadata(1);
                        if (album != null) {
                            rows.add(new Pair("Album", album));
                        }
                        final String year = mediaMetadataRetriever.extractMetadata(8);
                        if (year != null) {
                            rows.add(new Pair("Year", year));
                        }
                    } catch (final Throwable t) {
                        try {
                            mediaMetadataRetriever.release();
                        } catch (final Throwable ignored) {
                        }
                        throw t;
                    }
                    mediaMetadataRetriever.release();
                } catch (final Throwable ignored) {
                }

                // Added even when both the track block and the metadata block failed, so the
                // result is never empty.
                rows.add(new Pair("Location", item.uri));
                return rows;
            }
            case 1: {
                final ArrayList<Uri> list = (ArrayList<Uri>) input;
                final PlayerViewModel playerViewModel = (PlayerViewModel) owner;
                final String name = (String) argument;
                final ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));

                for (final Uri uri : list) {
                    // The given name is used only for a single-URI list; with two or more URIs
                    // every item gets null.
                    items.add(playerViewModel.audioItemFor(uri, list.size() == 1 ? name : null));
                }
                return items;
            }
            case 2: {
                final List<Uri> uris = (List<Uri>) argument;
                final PlayerViewModel playerViewModel = (PlayerViewModel) owner;
                final ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(uris, 10));

                for (final Uri uri : uris) {
                    // The setting is read again for each URI rather than once before the loop.
                    if (((AppSettings) playerViewModel.settingsState.getValue()).rememberRecents) {
                        try {
                            // A failed grant of persistent read access is ignored and the item
                            // is still added.
                            playerViewModel.activity.getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        } catch (final Throwable ignored) {
                        }
                    }
                    items.add(playerViewModel.audioItemFor(uri, null));
                }
                return items;
            }
            case 3: {
                final MutableState flag = (MutableState) input;
                // The value is not used here.
                final List items = CollectionsKt.emptyList();

                // The flag is set before pickFiles, so later runs do nothing until something else
                // resets it to false.
                if (!(Boolean) flag.getValue()) {
                    flag.setValue(Boolean.TRUE);
                    ((PlayerViewModel) owner).pickFiles(
                            new FilePickerAction((MutableValue) argument, (byte) 1));
                }
                return unit;
            }
            case 4: {
                final CoroutineScope scope = (CoroutineScope) input;
                final Context context = (Context) argument;

                // The directory is emptied both before the export starts and in the finally block;
                // the mkdirs result is not checked.
                final File exportDir = new File(context.getCacheDir(), "export");
                exportDir.mkdirs();

                final File[] stale = exportDir.listFiles();
                if (stale != null) {
                    for (final File file : stale) {
                        file.delete();
                    }
                }

                try {
                    // 104857600 bytes is 100 × 1024 × 1024; below that, a failure state is
                    // published and no export request is built.
                    if (exportDir.getUsableSpace() < 104857600L) {
                        ExportService.instance().state.updateState(null,
                                new ExportFailure("There is not enough free space on this device."));
                        return unit;
                    }
                    final ExportRequest request;
                    try {
                        // The owner function builds the request from the context; any Exception it
                        // throws becomes an ExportFailure with its message, or a fixed text when
                        // the message is null.
                        request = (ExportRequest) ((Function1) owner).apply(context);
                    } catch (final Exception error) {
                        final ExportController instance = ExportService.instance();
                        final String message = error.getMessage();
                        instance.state.updateState(null,
                                new ExportFailure(message == null ? "The new file couldn't be made." : message));
                        return unit;
                    }
                    ExportService.instance().execute(request, new ExportCallback(scope, (byte) 0));
                    return unit;
                } finally {
                    // Runs on every return from the try block: low space, a request failure, or
                    // after execute returns.
                    final File[] leftovers = exportDir.listFiles();
                    if (leftovers != null) {
                        for (final File file : leftovers) {
                            file.delete();
                        }
                    }
                }
            }
            case 5: {
                final CoroutineScope scope = (CoroutineScope) input;
                final FlowCollector target = (FlowCollector) argument;
                final Flow flow = (Flow) owner;
                // Both steps get the same scope, target and flow; only the second call's result
                // is returned.
                CoroutineBuilders.launch(scope, null, new SourceCollector(target, flow, null, (byte) 1), 1);
                return CoroutineBuilders.launch(scope, null, new SourceCollector(target, flow, null, (byte) 2), 1);
            }
            default: {
                // The default branch covers state 6 from the Cancellable constructor.
                final Cancellable cancellable = (Cancellable) input;
                // A null cancellable, or a load that was replaced, leaves playerState unchanged.
                if (cancellable != null && cancellable.isActive()) {
                    ((PlaybackController) argument).playerState.updateState(null, (Trace) owner);
                }
                return unit;
            }
        }
    }
}
