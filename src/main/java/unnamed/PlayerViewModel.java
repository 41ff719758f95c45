/*
 * Holds the main activity's settings, recent items, edit options, import progress and one-off
 * messages, each in a StateCell exposed through a reader wrapper, and stores them in the
 * "settings" SharedPreferences. The constructor restores every stored value, swaps unknown or
 * out-of-range values for defaults, registers four result launchers and a back callback with the
 * activity, and seeds AppContextHolder's context. Share and view intents are filtered down to
 * content and file uris and handed to a coroutine task, with a fresh import id for each import.
 * updateSettings persists new settings and reacts when flags change: it clears recents, drops
 * saved positions, or connects or releases the playback controller. Read grants are released only
 * for uris the playback state no longer lists.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.audioplayer.app.MainActivity;
import com.audioplayer.shared.platform.PlaybackService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.collections.CollectionsKt;

public final class PlayerViewModel {
	/**
	 * Set to true by importFromIntent once at least one supported uri has been found.
	 */
	public boolean importing;
	public Function1 pendingCallback;
	public Function1 pendingFolderCallback;
	/**
	 * Holds the callback passed to pickFiles; reset to null if no picker activity exists.
	 */
	public Function1 filePickerCallback;
	/**
	 * A non-null value means a controller connection has already been started; connectController
	 * uses it as its guard and updateSettings releases and clears it.
	 */
	public LooperHandler controls;
	public final MainActivity activity;
	public final PlaybackController appState;
	/**
	 * Refers to the same instance as appState, which comes from
	 * PlaybackController.Companion.getInstance.
	 */
	public final PlaybackController store;
	public final String appVersion;
	public final SharedPreferences preferences;
	public final StateCell settingsState;
	public final ChannelFlowWrapper settingsReader;
	public final StateCell recentsState;
	public final ChannelFlowWrapper recentsReader;
	/**
	 * Starts at 1 and is post-incremented for each import, so every import in this instance gets a
	 * distinct id.
	 */
	public long nextImportId;
	public final StateCell progressState;
	public final ChannelFlowWrapper progressReader;
	/**
	 * Carries one-off user messages, sent with trySend; eventFlow is the receiving side.
	 */
	public final ChannelBuffer notifier;
	public final ReceiveFlow eventFlow;
	public final StateCell editOptionsState;
	public final ChannelFlowWrapper editOptionsReader;
	/**
	 * isFormatOffered reads this value to decide whether Flac is offered.
	 */
	public final IconFactory formatGate;
	public final ResultLauncher openDocumentLauncher;
	public final ResultLauncher openMultipleLauncher;
	public final ResultLauncher pickerLauncher;
	public final ResultLauncher settingsLauncher;

	public PlayerViewModel(MainActivity activity) {
		this.activity = activity;
		this.appState = PlaybackController.Companion.getInstance(activity);
		this.store = this.appState;
		String versionName;
		try {
			versionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
		} catch (Throwable throwable) {
			versionName = null;
		}

		// A failed lookup and a null versionName both fall back to "1.0".
		if (versionName == null) {
			versionName = "1.0";
		}
		this.appVersion = versionName;
		this.preferences = this.activity.getSharedPreferences("settings", 0);
		int skipSeconds = this.preferences.getInt("skipSeconds", 10);
		// A stored value that is not in AppSettings.skipSecondsOptions is replaced by 10, so the
		// UI only ever sees a listed choice.
		if (!AppSettings.skipSecondsOptions.contains(skipSeconds)) {
			skipSeconds = 10;
		}
		boolean backgroundPlayback = this.preferences.getBoolean("backgroundPlayback", false);
		boolean rememberRecents = this.preferences.getBoolean("rememberRecents", true);
		boolean resumePosition = this.preferences.getBoolean("resumePosition", true);
		boolean keepScreenOn = this.preferences.getBoolean("keepScreenOn", false);
		int splitPauseMs = this.preferences.getInt("splitPauseMs", 1500);
		// Same rule as skipSeconds: a value outside bufferOptionsMs falls back to 1500 ms.
		if (!AppSettings.bufferOptionsMs.contains(splitPauseMs)) {
			splitPauseMs = 1500;
		}
		var settings = new AppSettings(skipSeconds, backgroundPlayback, rememberRecents, resumePosition, keepScreenOn, splitPauseMs);
		this.settingsState = StateFlows.stateOf(settings);
		this.settingsReader = new ChannelFlowWrapper(this.settingsState);
		List recents = CollectionsKt.emptyList();

		// Saved recents are only loaded when rememberRecents is on; otherwise the list starts
		// empty even if a "recents" string is still stored.
		if (((AppSettings) this.settingsState.getValue()).rememberRecents) {
			var json = this.preferences.getString("recents", null);
			if (json != null) {
				// One saved item per line, parsed lazily and collected into a list
				recents = SequenceUtils.toList(new MapStep(
						new MapStep(new StringSource(json, (byte) 1), new LineAndLabelFunction((byte) 8), (byte) 3),
						new MappingCallback((byte) 26), (byte) 1));
			}
		}

		this.recentsState = StateFlows.stateOf(recents);
		this.recentsReader = new ChannelFlowWrapper(this.recentsState);
		this.nextImportId = 1L;
		// Starts as null, the value before any import has reported progress.
		this.progressState = StateFlows.stateOf(null);
		this.progressReader = new ChannelFlowWrapper(this.progressState);
		this.notifier = EventFlows.create(8, 5, null);
		this.eventFlow = new ReceiveFlow(this.notifier);
		var list = EditOptions.speedOptions;
		var saved = this.preferences.getString("editOptions", null);
		EditOptions options;
		// A missing or blank string skips parsing and uses the defaulting constructor in the else
		// branch.
		if (saved != null && !StringHelpers.isBlank(saved)) {
			// Saved as "key=value" entries separated by ';'
			Iterable entries = (Iterable) StringHelpers.split(saved, new char[]{';'});
			ArrayList pairs = new ArrayList();

			for (Object entry : entries) {
				String line = (String) entry;
				var idx = StringHelpers.indexOf(line, '=', 0, 6);
				// An index of 0 or less drops the entry, which covers both a missing '=' and an
				// empty key; for "speed=1.5" the key is "speed" and the value is "1.5".
				var pair = idx <= 0 ? null : new Pair(line.substring(0, idx), line.substring(idx + 1));
				if (pair != null) {
					pairs.add(pair);
				}
			}

			Map map = PairMaps.toMap(pairs);
			// These defaults supply the fallback format and replace the whole result if any step
			// below throws.
			EditOptions defaults = new EditOptions(0, 0, 0.0f, false, 0, false, 0, false, false, false, false, false, false, null, null, null, 0, false, false, false, null, null, null, 0, 0, 0, 0, null, null, 0, 0, null, 0, -1, 7);
			Iterator formatIterator = AudioFormat.entries.iterator();
			Object next;
			// Linear search for the AudioFormat whose name equals the stored "format" value; a
			// missing key or an unknown name ends with next as null.
			do {
				if (!formatIterator.hasNext()) {
					next = null;
					break;
				}
				next = formatIterator.next();
			} while (!Mp3Tables.equal(((AudioFormat) next).name(), map.get("format")));
			var format = (AudioFormat) next;
			if (format == null) {
				format = defaults.format;
			}

			// Any Throwable in this block discards every parsed field and falls back to defaults
			// as a whole, not field by field.
			try {
				List fadeOptions = EditOptions.fadeMsOptions;
				int fadeIn = StateFlows.readInt(map, "fadeIn", 0);
				// Both fade values must be listed in fadeMsOptions; any other number becomes 0.
				if (!fadeOptions.contains(fadeIn)) {
					fadeIn = 0;
				}

				int fadeOut = StateFlows.readInt(map, "fadeOut", 0);
				if (!fadeOptions.contains(fadeOut)) {
					fadeOut = 0;
				}

				// Speed stays at 1.0 when the key is absent or the text does not parse; a parsed
				// value is clamped, so "8" gives 4.0 and "0.1" gives 0.25.
				float speed = 1.0f;
				String text = (String) map.get("speed");
				if (text != null) {
					Float parsedSpeed;
					try {
						if (NumberText.isParsableFloat(text)) {
							parsedSpeed = Float.parseFloat(text);
						} else {
							parsedSpeed = null;
						}
					} catch (NumberFormatException exception) {
						parsedSpeed = null;
					}

					if (parsedSpeed != null) {
						speed = NumberRanges.clampFloat(parsedSpeed, 0.25f, 4.0f);
					}
				}

				boolean keepPitch = StateFlows.readBoolean(map, "keepPitch", true);
				// Semitones are clamped to -12..12, so a stored 20 becomes 12.
				int semitones = NumberRanges.clampInt(StateFlows.readInt(map, "semitones", 0), -12, 12);
				boolean removeSilence = StateFlows.readBoolean(map, "removeSilence", false);
				int maxPause = StateFlows.readInt(map, "maxPause", 500);
				if (!EditOptions.maxPauseOptions.contains(maxPause)) {
					maxPause = 500;
				}

				boolean noise = StateFlows.readBoolean(map, "noise", false);
				boolean strongNoise = StateFlows.readBoolean(map, "strongNoise", false);
				boolean even = StateFlows.readBoolean(map, "even", false);
				boolean normalize = StateFlows.readBoolean(map, "normalize", false);
				boolean reverse = StateFlows.readBoolean(map, "reverse", false);

				// Echo, reverb, tones, disguise, character and noise colour use the same name
				// search as format; an unknown name falls back to Off.
				Iterator echoIterator = EchoType.entries.iterator();
				Object echoEntry;
				do {
					if (!echoIterator.hasNext()) {
						echoEntry = null;
						break;
					}
					echoEntry = echoIterator.next();
				} while (!Mp3Tables.equal(((EchoType) echoEntry).name(), map.get("echo")));
				EchoType echo = (EchoType) echoEntry;
				if (echo == null) {
					echo = EchoType.Off;
				}

				Iterator reverbIterator = ReverbLevel.entries.iterator();
				Object reverbEntry;
				do {
					if (!reverbIterator.hasNext()) {
						reverbEntry = null;
						break;
					}
					reverbEntry = reverbIterator.next();
				} while (!Mp3Tables.equal(((ReverbLevel) reverbEntry).name(), map.get("reverb")));
				ReverbLevel reverb = (ReverbLevel) reverbEntry;
				if (reverb == null) {
					reverb = ReverbLevel.Off;
				}

				Iterator toneIterator = ToneType.entries.iterator();
				Object toneEntry;
				do {
					if (!toneIterator.hasNext()) {
						toneEntry = null;
						break;
					}
					toneEntry = toneIterator.next();
				} while (!Mp3Tables.equal(((ToneType) toneEntry).name(), map.get("tones")));
				ToneType tones = (ToneType) toneEntry;
				if (tones == null) {
					tones = ToneType.Off;
				}

				// voices must be listed in EditOptions.channelOptions, otherwise it is 3.
				int voices = StateFlows.readInt(map, "voices", 3);
				if (!EditOptions.channelOptions.contains(voices)) {
					voices = 3;
				}

				boolean snap = StateFlows.readBoolean(map, "snap", true);
				boolean vocals = StateFlows.readBoolean(map, "vocals", false);
				// music is forced off whenever vocals is on, so vocals=true with music=true loads
				// as vocals only and the two removals are never both set.
				boolean music = StateFlows.readBoolean(map, "music", false) && !StateFlows.readBoolean(map, "vocals", false);
				// Bass, treble and volume are each clamped to -12..12.
				int bass = NumberRanges.clampInt(StateFlows.readInt(map, "bass", 0), -12, 12);
				int treble = NumberRanges.clampInt(StateFlows.readInt(map, "treble", 0), -12, 12);
				int volume = NumberRanges.clampInt(StateFlows.readInt(map, "volume", 0), -12, 12);
				boolean trim = StateFlows.readBoolean(map, "trim", false);

				Iterator disguiseIterator = DisguiseType.entries.iterator();
				Object disguiseEntry;
				do {
					if (!disguiseIterator.hasNext()) {
						disguiseEntry = null;
						break;
					}
					disguiseEntry = disguiseIterator.next();
				} while (!Mp3Tables.equal(((DisguiseType) disguiseEntry).name(), map.get("disguise")));
				DisguiseType disguise = (DisguiseType) disguiseEntry;
				if (disguise == null) {
					disguise = DisguiseType.Off;
				}

				Iterator characterIterator = CharacterType.entries.iterator();
				Object characterEntry;
				do {
					if (!characterIterator.hasNext()) {
						characterEntry = null;
						break;
					}
					characterEntry = characterIterator.next();
				} while (!Mp3Tables.equal(((CharacterType) characterEntry).name(), map.get("character")));
				CharacterType character = (CharacterType) characterEntry;
				if (character == null) {
					character = CharacterType.Off;
				}

				Iterator noiseIterator = NoiseType.entries.iterator();
				Object noiseEntry;
				do {
					if (!noiseIterator.hasNext()) {
						noiseEntry = null;
						break;
					}
					noiseEntry = noiseIterator.next();
				} while (!Mp3Tables.equal(((NoiseType) noiseEntry).name(), map.get("noiseColor")));
				NoiseType noiseColor = (NoiseType) noiseEntry;
				if (noiseColor == null) {
					noiseColor = NoiseType.Off;
				}

				// noiseDb must appear in noiseDbOptions, otherwise -35.
				int noiseDb = StateFlows.readInt(map, "noiseDb", -35);
				if (!EditOptions.noiseDbOptions.contains(noiseDb)) {
					noiseDb = -35;
				}

				Iterator channelIterator = ChannelMode.entries.iterator();
				Object channelEntry;
				do {
					if (!channelIterator.hasNext()) {
						channelEntry = null;
						break;
					}
					channelEntry = channelIterator.next();
				} while (!Mp3Tables.equal(((ChannelMode) channelEntry).name(), map.get("channels")));
				ChannelMode channels = (ChannelMode) channelEntry;
				if (channels == null) {
					// An unknown channel mode falls back to Keep rather than Off.
					channels = ChannelMode.Keep;
				}

				// The bit rate is checked against the already-resolved format's own list, which is
				// why format is looked up first; a rate that format lacks becomes its default.
				int bitRate = StateFlows.readInt(map, "bitRate", format.defaultBitRate());
				if (!format.bitRates().contains(bitRate)) {
					bitRate = format.defaultBitRate();
				}

				int rate = StateFlows.readInt(map, "rate", 0);
				// A rate missing from sampleRateOptions becomes 0.
				if (!EditOptions.sampleRateOptions.contains(rate)) {
					rate = 0;
				}

				Iterator splitIterator = SplitType.entries.iterator();
				Object splitEntry;
				do {
					if (!splitIterator.hasNext()) {
						splitEntry = null;
						break;
					}
					splitEntry = splitIterator.next();
				} while (!Mp3Tables.equal(((SplitType) splitEntry).name(), map.get("split")));
				SplitType split = (SplitType) splitEntry;
				if (split == null) {
					split = SplitType.None;
				}

				// splitValue is read with a default of 0 and has no range check here.
				int splitValue = StateFlows.readInt(map, "splitValue", 0);
				options = new EditOptions(fadeIn, fadeOut, speed, keepPitch, semitones, removeSilence, maxPause, trim, noise, strongNoise, even, normalize, reverse, echo, reverb, tones, voices, snap, vocals, music, disguise, character, noiseColor, noiseDb, bass, treble, volume, channels, format, bitRate, rate, split, splitValue, 1, 4);
			} catch (Throwable throwable) {
				options = defaults;
			}
		} else {
			options = new EditOptions(0, 0, 0.0f, false, 0, false, 0, false, false, false, false, false, false, null, null, null, 0, false, false, false, null, null, null, 0, 0, 0, 0, null, null, 0, 0, null, 0, -1, 7);
		}

		this.editOptionsState = StateFlows.stateOf(options);
		this.editOptionsReader = new ChannelFlowWrapper(this.editOptionsState);
		var editFormatGate = new IconFactory(new LauncherState((byte) 2));
		this.formatGate = editFormatGate;
		this.openDocumentLauncher = this.activity.registerLauncher(new ResultCallback(this, (byte) 0), new ContractFactory((byte) 1));
		this.openMultipleLauncher = this.activity.registerLauncher(new ResultCallback(this, (byte) 1), new ContractFactory((byte) 2));
		this.pickerLauncher = this.activity.registerLauncher(new ResultCallback(this, (byte) 2), new ContractFactory((byte) 0));
		this.settingsLauncher = this.activity.registerLauncher(new ResultCallback(this, (byte) 3), new ContractFactory((byte) 1));
		var holder = AppContextHolder.INSTANCE;
		Context context = this.activity;
		// Set only when still null, so the first instance's application context stays in place.
		if (AppContextHolder.context == null) {
			AppContextHolder.context = context.getApplicationContext();
		}
		// Copies resumePosition into the shared controller; updateSettings keeps it in step
		// afterwards.
		this.appState.resumePosition = ((AppSettings) this.settingsState.getValue()).resumePosition;
		this.activity.backDispatcher.addCallback(new BackCallback(this));
	}

	/**
	 * Moves the shared state to IdleState unless a LoadingState is current, so a load in progress
	 * is not interrupted.
	 */
	public static void resetToIdle() {
		StateCell state = AppContextHolder.get().state;
		if (!(state.getValue() instanceof LoadingState)) {
			state.updateState(null, IdleState.INSTANCE);
		}
	}

	/**
	 * Flac depends on formatGate's current value; every other format is always offered.
	 */
	public final boolean isFormatOffered(AudioFormat format) {
		return switch (format) {
			case Flac -> (Boolean) this.formatGate.getValue();
			default -> true;
		};
	}

	/**
	 * Grants are released while the old list is still in state, and then an empty list is saved,
	 * which also stores an empty "recents" string.
	 */
	public final void clearRecents() {
		for (AudioItem item : (Iterable<AudioItem>) this.recentsState.getValue()) {
			releaseGrant(item);
		}
		saveRecents(CollectionsKt.emptyList());
	}

	/**
	 * This method does nothing while controls is set. updateSettings clears controls when
	 * background playback is turned off, so a later call connects again.
	 */
	public final void connectController() {
		if (this.controls != null) {
			return;
		}
		// Builds a session token aimed at PlaybackService within this app.
		var token = new SessionToken(this.activity, new ComponentName(this.activity, PlaybackService.class));
		var connectionHints = Bundle.EMPTY;
		var listener = new Callbacks((byte) 24);
		Looper looper = PlatformUtil.currentOrMainLooper();
		var controller = new LooperHandler(looper);
		// A binder wrapper is only created when the token's session binder reports it is
		// available; otherwise null is passed on.
		var binder = token.sessionBinder.isAvailable()
				? new BinderWrapper(new RemoteHolder(new BinderHolder(this.activity)), (byte) 4)
				: null;

		var connection = new ControllerConnection(this.activity, token, connectionHints, listener, looper, controller, binder);
		// Connection setup goes through PlatformUtil.postOrRun on a handler for the same looper
		// the controller uses.
		PlatformUtil.postOrRun(new Handler(looper), new PostAction(controller, connection, (byte) 0));
		// Assigned straight away, so a second call returns early even before the connection
		// finishes.
		this.controls = controller;
	}

	/**
	 * Builds an AudioItem from a uri, taking the name and size from the content resolver when it
	 * can and the mime type from the caller or the resolver. The fallback name is the text after
	 * the last '/' in the last path segment, so "Music/a.mp3" gives "a.mp3"; the name is "Audio"
	 * when there is no segment, and the size is 0 when unknown.
	 */
	public final AudioItem audioItemFor(Uri uri, String callerMimeType) {
		Context context = this.activity;
		var fileLabel = uri.getLastPathSegment();
		var fileName = fileLabel == null ? "Audio" : fileLabel;

		if (fileLabel != null) {
			int lastSlash = StringHelpers.lastIndexOf(fileLabel, '/');
			if (lastSlash != -1) {
				fileName = fileLabel.substring(lastSlash + 1);
			}
		}

		var size = 0L;
		Cursor cursor;

		try {
			// A query that throws counts as no cursor, so the path-derived name and zero size are
			// kept.
			cursor = context.getContentResolver().query(uri, new String[]{"_display_name", "_size"}, null,
					null, null);
		} catch (Throwable throwable) {
			cursor = null;
		}

		if (cursor != null) {
			// Failures while reading the metadata are ignored; the defaults are kept
			try {
				try {
					if (cursor.moveToFirst()) {
						int index = cursor.getColumnIndex("_display_name");
						if (index >= 0) {
							var nameValue = cursor.getString(index);
							if (nameValue != null) {
								fileName = nameValue;
							}
						}

						int sizeIndex = cursor.getColumnIndex("_size");
						// A null size column leaves size at 0 instead of reading a null as a
						// number.
						if (sizeIndex >= 0 && !cursor.isNull(sizeIndex)) {
							size = cursor.getLong(sizeIndex);
						}
					}
				} catch (Throwable throwable) {
					// closeFinally closes the cursor before the rethrow; the outer catch then
					// swallows the error and keeps whatever values were read.
					ResourceUtils.closeFinally(cursor, throwable);
					throw throwable;
				}

				cursor.close();
			} catch (Throwable ignored) {
			}
		}

		// A caller-supplied type is only trusted when it is specific
		String mime = callerMimeType;
		if (mime != null && (!StringHelpers.contains(mime, '/') || mime.endsWith("/*"))) {
			mime = null;
		}

		if (mime == null) {
			try {
				mime = context.getContentResolver().getType(uri);
			} catch (Throwable throwable) {
				mime = null;
			}
		}

		return new AudioItem(Objects.requireNonNull(uri.toString()), fileName, mime, size);
	}

	/**
	 * Collects uris from SEND (one stream), SEND_MULTIPLE (a stream list) or VIEW (the data uri);
	 * any other action, or a missing extra, yields no uris and nothing happens.
	 */
	public final void importFromIntent(Intent intent) {
		if (intent == null) {
			return;
		}

		Iterable uris = CollectionsKt.emptyList();
		var action = intent.getAction();

		if (action != null) {
			switch (action) {
			case "android.intent.action.SEND": {
				Uri streamUri;

				// From API 33 the stream extras are read through IntentExtras instead of the
				// untyped getParcelableExtra calls.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
					streamUri = (Uri) IntentExtras.getStreamUri(intent);
				} else {
					streamUri = (Uri) intent.getParcelableExtra("android.intent.extra.STREAM");
				}

				if (streamUri != null) {
					uris = CollectionHelpers.listOf(streamUri);
				}
				break;
			}

			case "android.intent.action.SEND_MULTIPLE": {
				List multipleUris;

				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
					multipleUris = IntentExtras.getStreamUris(intent);
				} else {
					multipleUris = intent.getParcelableArrayListExtra("android.intent.extra.STREAM");
				}

				if (multipleUris != null) {
					uris = multipleUris;
				}
				break;
			}

			case "android.intent.action.VIEW": {
				Uri dataUri = intent.getData();
				if (dataUri != null) {
					uris = CollectionHelpers.listOf(dataUri);
				}
				break;
			}
			}
		}

		var supportedUris = new ArrayList();

		for (Object uri : uris) {
			Uri candidate = (Uri) uri;
			// Only content and file schemes pass; any other scheme, such as http, is dropped.
			if (Mp3Tables.equal(candidate.getScheme(), "content") || Mp3Tables.equal(candidate.getScheme(), "file")) {
				supportedUris.add(candidate);
			}
		}

		// Returning here leaves importing and nextImportId unchanged when nothing usable arrived.
		if (supportedUris.isEmpty()) {
			return;
		}

		this.importing = true;
		var importId = this.nextImportId++;
		// The intent's own type, which may be null, is passed to the task with the uris.
		var mimeType = intent.getType();

		CoroutineBuilders.launch(
				LifecycleScopes.scopeOf(this.activity), null,
				new SelectionClassifyTask(this, importId, supportedUris, mimeType, null), 3
		);
	}

	public final void pickFiles(Function1 callback) {
		// Stored before launching so the result can reach it; it is cleared again if no activity
		// can handle the request, so no stale callback is kept.
		this.filePickerCallback = callback;

		try {
			// Launches settingsLauncher with three mime types: audio, video and Ogg.
			this.settingsLauncher.launch(new String[]{"audio/*", "video/*", "application/ogg"});
		} catch (ActivityNotFoundException exception) {
			this.filePickerCallback = null;
			this.notifier.trySend("No file picker is available on this device.");
		}
	}

	// Releases the read permission unless the player still holds the same uri
	public final void releaseGrant(AudioItem recent) {
		// If any item in the playback state has the same uri string, the method returns without
		// releasing anything, so a playing file keeps its read access.
		Iterable items = ((PlaybackState) this.appState.state.getValue()).items;
		if (!(items instanceof Collection) || !((Collection) items).isEmpty()) {
			for (Object item : items) {
				if (Mp3Tables.equal(((AudioItem) item).uri, recent.uri)) {
					return;
				}
			}
		}

		try {
			// A failure, for example because no grant was held, is ignored.
			this.activity.getContentResolver().releasePersistableUriPermission(Uri.parse(recent.uri), Intent.FLAG_GRANT_READ_URI_PERMISSION);
		} catch (Throwable ignored) {
		}
	}

	/**
	 * Updates the in-memory list first, then stores every item on its own line under "recents",
	 * matching the per-line parsing in the constructor.
	 */
	public final void saveRecents(List recents) {
		StateCell state = this.recentsState;
		state.updateState(null, recents);
		SharedPreferences.Editor editor = this.preferences.edit();
		var joined = IterableJoins.joinToString((Iterable) recents, "\n", null, null, new LineAndLabelFunction((byte) 7), 30);
		editor.putString("recents", joined).apply();
	}

	public final void saveEditOptions(EditOptions options) {
		this.editOptionsState.updateState(null, options);
		var editor = this.preferences.edit();
		// Each key written here must match a key the constructor parses, so adding an EditOptions
		// field needs a change in both places; enums are stored by name and speed as its float
		// text, such as "speed=1.5".
		var entries = CollectionHelpers.asList(new String[]{KeyValues.keyValue("fadeIn=", options.fadeInMs), KeyValues.keyValue("fadeOut=", options.fadeOutMs), "speed=" + options.speed, "keepPitch=" + options.keepPitch, KeyValues.keyValue("semitones=", options.semitones), "removeSilence=" + options.removeSilence, KeyValues.keyValue("maxPause=", options.maxPauseMs), "noise=" + options.reduceNoise, "strongNoise=" + options.strongNoiseReduction, "even=" + options.evenVolume, "normalize=" + options.normalize, "reverse=" + options.reverse, BitUtils.concat("echo=", options.echo.name()), BitUtils.concat("reverb=", options.reverb.name()), BitUtils.concat("tones=", options.tones.name()), KeyValues.keyValue("voices=", options.toneVoices), "snap=" + options.snapToNotes, "vocals=" + options.removeVocals, "music=" + options.removeMusic, KeyValues.keyValue("bass=", options.bassDb), KeyValues.keyValue("treble=", options.trebleDb), KeyValues.keyValue("volume=", options.volumeDb), "trim=" + options.trimSilence, BitUtils.concat("disguise=", options.disguise.name()), BitUtils.concat("character=", options.character.name()), BitUtils.concat("noiseColor=", options.noise.name()), KeyValues.keyValue("noiseDb=", options.noiseDb), BitUtils.concat("channels=", options.channels.name()), BitUtils.concat("format=", options.format.name()), KeyValues.keyValue("bitRate=", options.bitRate), KeyValues.keyValue("rate=", options.sampleRate), BitUtils.concat("split=", options.split.name()), KeyValues.keyValue("splitValue=", options.splitValue)});
		// Entries are joined with ';' to match the split in the constructor.
		var joined = IterableJoins.joinToString((Iterable) entries, ";", null, null, null, 62);
		editor.putString("editOptions", joined).apply();
	}

	public final void shareItem(AudioItem recent) {
		var shareIntent = new Intent("android.intent.action.SEND");
		String mimeType = recent.mimeType;
		if (mimeType == null) {
			mimeType = "audio/*";
		}

		shareIntent.setType(mimeType);
		shareIntent.putExtra("android.intent.extra.STREAM", Uri.parse(recent.uri));
		// The read grant lets the receiving app open the content uri.
		shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

		try {
			this.activity.startActivity(Intent.createChooser(shareIntent, "Share via"));
		} catch (Exception exception) {
			// Any failure to start the chooser becomes a user message instead of an exception.
			this.notifier.trySend("No app is available to share this file with.");
		}
	}

	/**
	 * Applies update to the current settings, publishes and stores the result, then compares old
	 * and new flags to act only on transitions.
	 */
	public final void updateSettings(Function1 update) {
		AppSettings oldSettings = (AppSettings) this.settingsState.getValue();

		AppSettings updated = (AppSettings) update.apply(oldSettings);
		this.settingsState.setValue(updated);
		SharedPreferences.Editor editor = this.preferences.edit().putInt("skipSeconds", updated.skipSeconds);
		boolean newBackground = updated.backgroundPlayback;
		editor = editor.putBoolean("backgroundPlayback", newBackground);
		boolean newRemember = updated.rememberRecents;
		editor = editor.putBoolean("rememberRecents", newRemember);
		boolean newResume = updated.resumePosition;
		editor.putBoolean("resumePosition", newResume)
				.putBoolean("keepScreenOn", updated.keepScreenOn)
				.putInt("splitPauseMs", updated.splitPauseMs)
				.apply();
		boolean oldRemember = oldSettings.rememberRecents;
		boolean oldBackground = oldSettings.backgroundPlayback;
		// Only a change from on to off clears recents and releases their grants; leaving it off
		// does nothing.
		if (oldRemember && !newRemember) {
			this.clearRecents();
		}

		boolean oldResume = oldSettings.resumePosition;
		// Turning resume off removes every saved position from the controller's preferences.
		if (oldResume && !newResume) {
			this.appState.preferences.edit().remove("positions").apply();
		}

		this.appState.resumePosition = newResume;
		// Turning background playback on connects the controller; connectController does nothing
		// if controls is already set.
		if (!oldBackground && newBackground) {
			this.connectController();
		}

		// Turning it off releases the controller, clears controls so a later switch-on connects
		// again, and stops PlaybackService.
		if (oldBackground && !newBackground) {
			LooperHandler oldController = this.controls;
			if (oldController != null) {
				ControllerConnection.release(oldController);
			}

			this.controls = null;

			Context ctx = this.activity;
			ctx.stopService(new Intent(ctx, PlaybackService.class));
		}
	}
}
