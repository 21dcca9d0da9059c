package com.lornerex.videoplayer.videoToMp3;

import android.ActionDispatcher2;
import android.ActivityVideoMp3MainBinding;
import android.AudioConvertViewModel;
import android.BaseThemeActivity;
import android.ConvertedAudioAdapter;
import android.ResultHelper;
import android.ScanCompletionListener2;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.ReturnCode;
import com.ixvivia.R;
import com.lornerex.videoplayer.gallery.GalleryMainActivity;

import java.io.File;
import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Video to MP3: a picked video's sound is converted with FFmpegKit into "<name>_vPlayer.mp3" in
 * the "Audios Convert" folder of the public Music directory, and the converted files are listed.
 */
public final class VideoMp3MainActivity extends BaseThemeActivity {
    /** Read by the screen's listeners and handlers before they run; never set. */
    public static int code, sentinel, staticValue, modeFlag;

    public ActivityVideoMp3MainBinding binding;
    public AudioConvertViewModel viewModel;
    public ConvertedAudioAdapter adapter;
    /** Shown after the success dialog. */
    public final Lazy resultHelper = LazyKt.lazy(ResultHelper::new);
    /** Asks the user to allow a delete the app may not do itself; a granted delete refreshes the list. */
    public final ActivityResultLauncher<IntentSenderRequest> launcher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), result -> {
        if (result.getResultCode() == RESULT_OK) {
            onFileDeleted();
        }
    });
    /**
     * The gallery, opened for one video; its "filePaths" hold the chosen one. Nothing is converted
     * when it closes without a video.
     */
    public final ActivityResultLauncher<Intent> videoPicker = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        ArrayList<String> paths = result.getResultCode() == RESULT_OK && result.getData() != null ? result.getData().getStringArrayListExtra("filePaths") : null;
        if (paths != null && !paths.isEmpty()) {
            convertToMp3(paths.get(0));
        }
    });

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = ActivityVideoMp3MainBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.btnSelectVideo.setOnClickListener(v -> videoPicker.launch(new Intent(this, GalleryMainActivity.class).putExtra("isSingleItem", true)));
        adapter = new ConvertedAudioAdapter(this);
        binding.rvAudio.setLayoutManager(new LinearLayoutManager(this));
        binding.rvAudio.setAdapter(adapter);
        viewModel = new ViewModelProvider(this).get(AudioConvertViewModel.class);
        ActionDispatcher2 listHandler = new ActionDispatcher2(this, 15, adapter);
        viewModel.audioFiles.observe(this, listHandler::invoke);
    }

    /** A deleted file leaves the list. */
    public final void onFileDeleted() {
        viewModel.loadAudioFiles(this);
    }

    public final void convertToMp3(String input) {
        if (input == null) {
            Toast.makeText(this, getString(R.string.video_not_found), Toast.LENGTH_SHORT).show();
            return;
        }
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "Audios Convert");
        folder.mkdirs();
        String name = new File(input).getName();
        int dot = name.lastIndexOf('.');
        String output = new File(folder, (dot > 0 ? name.substring(0, dot) : name) + "_vPlayer.mp3").getPath();
        binding.progress.setVisibility(View.VISIBLE);
        FFmpegKit.executeWithArgumentsAsync(new String[]{"-y", "-i", input, "-vn", "-acodec", "libmp3lame", "-q:a", "2", output}, session -> {
            if (ReturnCode.isSuccess(session.getReturnCode())) {
                viewModel.loadAudioFiles(this);
                // The scan's completion shows the success dialog.
                MediaScannerConnection.scanFile(this, new String[]{output}, null, new ScanCompletionListener2(this, 2, this));
            } else {
                new File(output).delete();
            }
            runOnUiThread(() -> {
                binding.progress.setVisibility(View.GONE);
                if (!ReturnCode.isSuccess(session.getReturnCode())) {
                    Toast.makeText(this, getString(R.string.conversion_failed), Toast.LENGTH_SHORT).show();
                }
            });
        });
    }
}
