/*
 * Runs audio export jobs and publishes their outcome through a state cell that starts idle.
 * execute picks a path by request type and resolves the items to audio sources. Each source goes
 * through convertItem, or batches go through saveBatch, and the outcome is written into the cell
 * as an ExportSuccess, an ExportFailure or the idle state. convertItem runs the Converter,
 * collects outputs and turns the sample count into milliseconds; on any failure it undoes the
 * outputs it created. The caller's cancel check is passed down through every path.
 */
package unnamed;

import android.provider.DocumentsContract;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ExportController {

    public final SourceResolver factory;
    /**
     * Holds the current export state; stateFlow is built over this same cell in the constructor,
     * so the updates written by execute go to the cell it wraps.
     */
    public final StateCell state;
    public final ChannelFlowWrapper stateFlow;

    public ExportController(SourceResolver factory) {
        this.factory = factory;
        StateCell st = StateFactory.create(ExportStates.IDLE);
        this.state = st;
        this.stateFlow = new ChannelFlowWrapper(st);
    }

    /**
     * Converts each batch item in order and continues past per-item failures; for three items
     * where the second fails, the result is a success with the first and third outputs, their
     * summed duration and one error line.
     */
    public final ExportResult saveBatch(BatchRequest request, CancelCheck cancelled) throws IOException, ConversionException, CancelledException {
        ArrayList outputs = new ArrayList<>();
        ArrayList<String> errors = new ArrayList<>();
        ItemList holders = request.holders;
        int i = 0;
        long totalMs = 0;
        Iterator it = holders.iterator();
        while (it.hasNext()) {
            int index = i;
            i++;
            AudioItem holder = (AudioItem) it.next();
            // Cancellation is checked before each item, so a cancel request stops the batch before
            // the next conversion starts.
            if (cancelled.isCancelled()) {
                throw new CancelledException();
            }
            try {
                // The item's index and the batch count go to convertItem for its item callback.
                ConvertResult converted = convertItem(this.factory.resolve(holder, null), request.options, holder.name, cancelled, index, holders.count(), null, new ItemStep(request, holder, (byte) 16));
                List itemOutputs = (List) converted.first;
                long itemMs = ((Number) converted.second).longValue();
                CollectionUtils.addAll(outputs, (Iterable) itemOutputs);
                totalMs += itemMs;
            } catch (Throwable e) {
                // A cancellation is rethrown rather than recorded, so it ends the whole batch; any
                // other failure becomes a line of the form name: description.
                if ((e instanceof CancelledException) || cancelled.isCancelled()) {
                    throw e;
                }
                errors.add(holder.name + ": " + SourceResolver.describeError(e));
            }
        }
        // With no outputs at all the batch is a failure whose message is the error lines joined by
        // newlines, or a fixed text when there are none, as for an empty item list.
        if (outputs.isEmpty()) {
            String message = Lists.joinToString(errors, "\n", null, null, null, 62);
            if (message.length() == 0) {
                message = "Nothing was saved.";
            }
            return new ExportFailure(message);
        }
        // A partial success still counts as success; the error lines travel with the outputs.
        return new ExportSuccess(outputs, totalMs, request.outputName.value, errors);
    }

    /**
     * Runs one conversion and returns the output results paired with the duration in milliseconds;
     * products is handed to the output callback, so it holds the outputs created so far and they
     * can be removed on failure.
     */
    public final ConvertResult convertItem(AudioSource source, EditOptions settings, String name, CancelCheck cancelled, int index, int count, Function0 partial, Function1 outputFactory) throws IOException, ConversionException, CancelledException {
        ArrayList<OutputItem> products = new ArrayList<>();
        try {
            ConversionStats result = new Converter(settings).convert(source, new BeatmapAction(this, (byte) 21), new ScreenLambda(outputFactory, products, settings, (byte) 4), new ItemCallback(this, name, index, count), cancelled, partial);
            long samples = result.samples;
            // A conversion that produced no samples counts as a failure, which also runs the
            // cleanup below.
            if (samples == 0) {
                throw new IllegalStateException("The result has no sound.");
            }
            ArrayList results = new ArrayList<>(Iterables.collectionSize(products));
            for (OutputItem item : products) {
                results.add(item.toResult());
            }
            int sampleRate = result.sampleRate;
            // Duration is samples * 1000 / sampleRate, e.g. 441000 samples at 44100 Hz give 10000
            // ms; a non-positive rate yields 0 instead of dividing by zero.
            Long durationMs = sampleRate > 0 ? samples * 1000 / sampleRate : 0L;
            return new ConvertResult(results, durationMs);
        } catch (Throwable th) {
            // Remove the partially written outputs before passing the failure on.
            for (OutputItem product : products) {
                // Each product is cleaned in its own try, so a failing cleanup neither stops the
                // others nor replaces the original error.
                try {
                    ArrayList cleanups = product.cleanupActions;
                    int cleanupCount = cleanups.size();
                    int cleanupIndex = 0;
                    while (cleanupIndex < cleanupCount) {
                        Object obj = cleanups.get(cleanupIndex);
                        cleanupIndex++;
                        Function0 action = (Function0) obj;
                        try {
                            // A failing cleanup action is ignored so the remaining actions, the
                            // temp file deletion and the document deletion still run.
                            action.invoke();
                        } catch (Throwable e) {
                        }
                    }
                    product.tempFile.delete();
                    DocumentsContract.deleteDocument(product.context.getContentResolver(), product.documentUri);
                } catch (Throwable ignored) {
                }
            }
            // The original failure is rethrown once cleanup is done.
            throw th;
        }
    }

    /**
     * Does not throw: every outcome, cancellation included, ends as a state update.
     */
    public final void execute(ExportRequest request, CancelCheck cancelled) {
        AtomicRef state = this.state;
        try {
            SourceResolver factory = this.factory;
            ExportResult result;
            if (request instanceof ConvertItemRequest) {
                AudioItem source = ((ConvertItemRequest) request).source;
                EditOptions settings = ((ConvertItemRequest) request).settings;
                ResolveOptions options = ((ConvertItemRequest) request).options;
                RequestStep step = new RequestStep(request, (byte) 0);
                ConvertResult converted = convertItem(factory.resolve(source, options), settings, source.name, cancelled, 0, 1, null, step);
                List items = (List) converted.first;
                long totalMs = ((Number) converted.second).longValue();
                result = new ExportSuccess(items, totalMs, null, 12);
            } else if (request instanceof ConvertNamedRequest) {
                AudioItem source = ((ConvertNamedRequest) request).source;
                EditOptions settings = ((ConvertNamedRequest) request).settings;
                ResolveOptions options = ((ConvertNamedRequest) request).options;
                RequestStep step = new RequestStep(request, (byte) 1);
                ConvertResult converted = convertItem(factory.resolve(source, options), settings, source.name, cancelled, 0, 1, null, step);
                List items = (List) converted.first;
                long totalMs = ((Number) converted.second).longValue();
                // The named variant passes the chosen output name on to the success result.
                result = new ExportSuccess(items, totalMs, ((ConvertNamedRequest) request).output.value, 8);
            } else if (request instanceof ConvertAllRequest) {
                ConvertAllRequest all = (ConvertAllRequest) request;
                // The shared settings are copied with split type None before all items are
                // converted into one output.
                EditOptions settings = EditOptions.copyWith(all.settings, false, 0, 0, 0.0F, false, 0, false, 0, false, false, false, false,
                        false, false, null, null, null, 0, false, false, false, null, null, null, 0, 0, 0, 0, null,
                        null, 0, 0, SplitType.None, 0, 0, -1, 6);
                ConvertResult converted;
                // With JoinMode Off the items are resolved and concatenated into one source with
                // the given spacing; any other mode combines them through a TempoAnalyzer.
                if (all.mode == JoinMode.Off) {
                    Iterable sourceItems = all.items;
                    ArrayList sources = new ArrayList<>(Iterables.collectionSize(sourceItems));
                    for (AudioItem holder : (Iterable<AudioItem>) sourceItems) {
                        sources.add(factory.resolve(holder, null));
                    }
                    int spacing = all.spacing;
                    // The concat source's own progress method is passed on as the progress
                    // supplier.
                    ConcatSource concat = new ConcatSource(spacing, sources);
                    converted = convertItem(concat, settings, all.output.value, cancelled, 0, 1,
                            new MethodReference(0, concat, ConcatSource.class, "progress", "progress()F", 0, (byte) 2), new RequestStep(request, (byte) 2));
                } else {
                    // The TempoAnalyzer gets the item count, a lambda bound to this controller and
                    // request, the mode and the spacing, and its progress method is passed on.
                    TempoAnalyzer mix = new TempoAnalyzer(all.items.count(), new ControllerLambda(this, request, (byte) 18), all.mode, all.spacing);
                    converted = convertItem(mix, settings, all.output.value, cancelled, 0, 1,
                            new MethodReference(0, mix, TempoAnalyzer.class, "progress", "progress()F", 0, (byte) 3), new RequestStep(request, (byte) 3));
                }
                List items = (List) converted.first;
                long totalMs = ((Number) converted.second).longValue();
                result = new ExportSuccess(items, totalMs, null, 12);
            } else {
                if (!(request instanceof BatchRequest)) {
                    // Any other request type is an unmatched case and ends in the failure branch
                    // below.
                    throw new UnmatchedCaseException();
                }
                result = saveBatch((BatchRequest) request, cancelled);
            }
            state.updateState(null, result);
        } catch (Throwable th) {
            // Cancellation falls back to the idle state; any other failure is reported.
            state.updateState(null, !(th instanceof CancelledException) && !cancelled.isCancelled()
                    && !Helpers.areEqual(Reflection.kotlinClass(th.getClass()).getSimpleName(), "CancellationException")
                    ? new ExportFailure(SourceResolver.describeError(th)) : ExportStates.IDLE);
        }
    }
}
