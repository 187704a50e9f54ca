/*
 * Runs a coroutine step that fills a HomeViewModel's articles LiveData with a hard-coded set of
 * records and then clears its refreshing flag. invoke takes a scope and a completion, asks create
 * for a fresh instance bound to the same host, and runs that instance's invokeSuspend once with
 * Unit. invokeSuspend has no suspension points, so each call finishes synchronously and returns
 * Unit. State is shared only through the host's articles and refreshing LiveData and its
 * articlesLoaded field. Variant 0 posts an error value to articles when building or posting the
 * list throws; any other variant swallows the exception and posts nothing to articles.
 */
package unnamed;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.MutableLiveData;
import kotlin.collections.ArraysKt;

/**
 * Coroutine body for a HomeViewModel's articles, with two variants (0, or any other
 * value). Both variants publish the same fixed list of four articles.
 */
public final class ArticleSyncContinuation extends BaseContinuation implements Function2<Object, Object, Object> {
    /**
     * Chooses the body invokeSuspend runs: 0 selects the branch that reports failures to articles,
     * and every other value selects the branch that drops them. create keeps 0 and turns any other
     * value into 1, so copies stay on the same branch.
     */
    public final int variant;
    /**
     * The view model that gets written to; each copy made by create points at this same instance,
     * so all runs update one set of LiveData.
     */
    public final HomeViewModel host;

    /**
     * index is stored unchanged; values other than 0 and 1 are accepted here and still select the
     * non-zero branch.
     */
    public ArticleSyncContinuation(HomeViewModel articleSyncHost, Continuation continuation, int index) {
        super(2, continuation);
        this.variant = index;
        this.host = articleSyncHost;
    }

    /**
     * Entry point called with the two coroutine arguments. The work is never done on this instance
     * itself: a fresh copy from create runs it, so this object's fields serve only as a template.
     */
    @Override
    public final Object invoke(Object scopeValue, Object continuationValue) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        // Both casts throw ClassCastException if the caller passes arguments of other types, and
        // they do so before any LiveData is touched.
        CoroutineScope scope = (CoroutineScope) scopeValue;
        Continuation completion = (Continuation) continuationValue;
        // Both branches do the same thing; which body runs is decided later by the variant that
        // create copies into the new instance.
        switch (i) {
            case 0:{
                ((ArticleSyncContinuation) this.create(completion, scope)).invokeSuspend(unit);
                break;
            }
            default:{
                ((ArticleSyncContinuation) this.create(completion, scope)).invokeSuspend(unit);
                break;
            }
        }
        // Returns Unit rather than invokeSuspend's result; since invokeSuspend only returns Unit
        // here, the two agree. An exception thrown inside invokeSuspend propagates out of invoke.
        return unit;
    }

    /**
     * Builds the copy that invoke runs. value, the scope, is ignored, and the new instance gets
     * the same host with its variant normalized: 0 gives 0, and 7, for example, gives 1, which
     * still lands in the default branch of invokeSuspend.
     */
    @Override
    public final Continuation create(Continuation continuation, Object value) {
        int i = this.variant;
        HomeViewModel host = this.host;
        switch (i) {
            case 0:
                return new ArticleSyncContinuation(host, continuation, 0);
            default:
                return new ArticleSyncContinuation(host, continuation, 1);
        }
    }

    /**
     * Performs the load. result is the value the step resumes with; invoke passes Unit, which is
     * not a failure, so throwOnFailure throws only when result holds a failed Result.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        HomeViewModel articleSyncHost = this.host;
        switch (i) {
            case 0:{
                // Read before the try; the catch posts its error value to this same LiveData.
                MutableLiveData<Object> articles = articleSyncHost.articles;
                // Receives FALSE from the finally below once the load has been attempted, whatever
                // its outcome.
                MutableLiveData<Object> states = articleSyncHost.refreshing;
                // Rethrows a failed result before any value is posted. The finally below does not cover this,
                // so states receives no FALSE in that case.
                ResultKt.throwOnFailure(result);
                // Building and posting the list both sit inside this try, so an exception from
                // either becomes an error post instead of escaping.
                try {
                    // Each record is built from five strings: a title, a body text, an image URL,
                    // an ISO-8601 UTC timestamp and a source name. The array is rebuilt on every
                    // run, so each post delivers a new list object with equal contents.
                    List list = ArraysKt.asList(new AttendanceRecord[]{new AttendanceRecord("Belajar Sabar, Ikhlas, dan Istiqomah dari Keluarga Nabi Ibrahim", "Idul Adha bukan sekadar tentang menyembelih hewan qurban. Lebih dari itu, Idul Adha adalah madrasah kehidupan. Ia mengajarkan tentang cinta, pengorbanan, kesabaran, keikhlasan, dan ketaatan kepada Allah SWT. Di balik peristiwa agung ini, terdapat kisah keluarga mulia yang menjadi teladan sepanjang zaman: Nabi Ibrahim AS, Siti Hajar, dan Nabi Ismail AS.\n\nKeluarga ini bukan keluarga yang hidup tanpa ujian. Justru mereka adalah keluarga yang diuji dengan ujian yang sangat berat. Namun dari ujian itulah lahir keteladanan yang sampai hari ini terus menginspirasi umat manusia.\n\nSiti Hajar adalah gambaran seorang ibu yang luar biasa. Di tengah padang tandus yang panas dan sunyi, beliau ditinggalkan bersama putranya yang masih kecil, Ismail. Tidak ada makanan, tidak ada air, tidak ada manusia lain. Tetapi beliau tidak menyerah. Dengan penuh cinta dan harapan kepada Allah, beliau berlari antara bukit Shafa dan Marwah demi mencari air untuk anaknya.\n\nTujuh kali beliau berlari. Bukan karena yakin ada air di sana, tetapi karena yakin bahwa Allah tidak akan menyia-nyiakan hamba yang berikhtiar dan bersabar.\n\nDari seorang ibu bernama Hajar, kita belajar bahwa kasih sayang kepada anak bukan hanya tentang memberi kenyamanan, tetapi juga tentang perjuangan, doa, dan pengorbanan tanpa batas. Seorang ibu yang ikhlas akan melahirkan generasi kuat. Seorang ibu yang sabar akan melahirkan anak yang taat dan mulia.\n\nKemudian kita melihat Nabi Ibrahim AS. Setelah bertahun-tahun menanti kehadiran seorang anak, Allah menghadiahkan Ismail. Tentu Ismail adalah anak yang sangat dicintai. Namun ketika rasa cinta itu begitu besar, Allah justru menguji beliau dengan perintah yang sangat berat: menyembelih putranya sendiri.\n\nBayangkan betapa berat hati seorang ayah. Tetapi Nabi Ibrahim mengajarkan kepada kita bahwa cinta kepada Allah harus berada di atas segala-galanya. Beliau tidak marah, tidak mengeluh, tidak menawar keputusan Allah. Dengan penuh keikhlasan, beliau menjalankan perintah itu.\n\nYang lebih mengagumkan lagi adalah jawaban Nabi Ismail AS:\n\n\"Wahai Ayahku, lakukanlah apa yang diperintahkan kepadamu. InsyaAllah engkau akan mendapatiku termasuk orang-orang yang sabar.\"\n\nInilah buah pendidikan keluarga yang penuh iman. Anak yang tumbuh dalam keteladanan, kesabaran, dan ketaatan akan memiliki hati yang kuat menghadapi ujian kehidupan.\n\nHakikat qurban sesungguhnya bukan tentang darah dan daging. Allah SWT tidak membutuhkan itu semua. Yang Allah lihat adalah ketakwaan dan keikhlasan hati kita.\n\nHari ini, mungkin Allah tidak meminta kita menyembelih anak seperti Nabi Ibrahim. Tetapi Allah meminta kita menyembelih sifat-sifat buruk dalam diri kita:\n\nmenyembelih ego,\nmenyembelih kesombongan,\nmenyembelih kemalasan,\nmenyembelih amarah,\ndan menyembelih rasa cinta dunia yang berlebihan.\nQurban adalah latihan untuk belajar melepaskan sesuatu yang kita cintai demi meraih cinta Allah yang lebih besar.\n\nSebagai orang tua, mari kita renungkan:\n\nSudahkah kita mendidik anak-anak dengan kesabaran seperti Hajar?\n\nSudahkah kita membimbing mereka dengan keteladanan seperti Ibrahim?\n\nSudahkah kita menanamkan ketaatan dan akhlak mulia seperti Ismail?\n\nDan sebagai pendidik, kita memiliki amanah besar untuk tidak hanya mencerdaskan akal, tetapi juga menguatkan hati dan iman generasi muda. Anak-anak hari ini membutuhkan teladan lebih daripada sekadar nasihat. Mereka membutuhkan lingkungan yang mengajarkan istiqomah, kesabaran, dan keikhlasan.\n\nIdul Adha mengingatkan kita bahwa keluarga yang hebat bukan keluarga tanpa ujian, melainkan keluarga yang tetap dekat kepada Allah di tengah ujian.\n\nMari jadikan momen Idul Adha ini sebagai momentum memperbaiki diri, memperkuat keluarga, dan menanamkan nilai-nilai keimanan kepada anak-anak kita. Karena sesungguhnya pendidikan terbaik bukan hanya diwariskan lewat kata-kata, tetapi lewat kesabaran, pengorbanan, dan keteladanan.\n\nSemoga Allah menjadikan kita pribadi yang ikhlas dalam beramal, sabar dalam ujian, dan istiqomah dalam kebaikan.\n\nSelamat Hari Raya Idul Adha.\n\nSemoga semangat qurban menghadirkan hati yang lebih bersih, keluarga yang lebih harmonis, dan generasi yang lebih bertakwa", "https://school.example/tenants/uploads/artikel/ChatGPT Image 27_Mei_2026_17_15_29.png", "2026-06-01T08:00:00Z", "Sekolah Contoh"), new AttendanceRecord("Transformasi Digital: Pemanfaatan AI Platform dalam Membantu Administrasi Guru", "Pemerintah meluncurkan sistem berbasis AI terbaru guna memangkas beban kerja administratif guru.", "https://school.example/tenants/uploads/artikel/nelson-mandela-300x150.jpg", "2026-06-01T08:00:00Z", "Kemendikbud Ristek"), new AttendanceRecord("Aturan Baru Penyelenggaraan Kurikulum Nasional di Tingkat Satuan Pendidikan", "Menjelang tahun ajaran baru, Dinas Pendidikan menerbitkan surat edaran mengenai penyelarasan jam belajar.", "https://school.example/tenants/uploads/artikel/istockphoto-654454404-612x612.jpg", "2026-06-01T09:30:00Z", "Dinas Pendidikan Pemprov"), new AttendanceRecord("Tips Efektif Menghadapi Ujian Akhir Semester Tanpa Efek Stres Berlebihan", "Metode belajar berkala terbukti lebih efektif menjaga kesehatan mental anak saat pekan ujian.", "https://school.example/tenants/uploads/artikel/a66d940418da5b9f2bbb35adb11078af.jpg", "2026-06-01T10:15:00Z", "Lembaga Psikologi Anak")});
                    // articlesLoaded is set only after postValue returns. If it throws, the flag stays false
                    // and the catch reports the failure instead.
                    articles.postValue(list);
                    // This code only ever sets the flag to true; a later failing run does not
                    // reset a true left by an earlier success.
                    articleSyncHost.articlesLoaded = true;
                }
                catch (Exception e) {
                    // On failure, subscribers of articles get SyncError.FAILED, an empty list.
                    articles.postValue(SyncError.FAILED);
                }
                finally {
                    // Runs after the try or after the catch, including when posting the error
                    // value itself throws, so refreshing is cleared on every path that got past
                    // the result check.
                    states.postValue(Boolean.FALSE);
                }
                // There is no suspension point above, so the coroutine completes in this single
                // call.
                return unit;
            }
            // Follows the same sequence as variant 0, except that the catch is empty: on failure,
            // articles receives nothing and its subscribers keep whatever value they last saw.
            default:{
                // Only refreshing is cached; articles is read through the host at the post below.
                MutableLiveData<Object> states = articleSyncHost.refreshing;
                // As in variant 0, a failed result throws here, before the try, so neither
                // articles nor refreshing is posted.
                ResultKt.throwOnFailure(result);
                try {
                    // Holds the same four records as variant 0, rebuilt on each run.
                    List list = ArraysKt.asList(new AttendanceRecord[]{new AttendanceRecord("Belajar Sabar, Ikhlas, dan Istiqomah dari Keluarga Nabi Ibrahim", "Idul Adha bukan sekadar tentang menyembelih hewan qurban. Lebih dari itu, Idul Adha adalah madrasah kehidupan. Ia mengajarkan tentang cinta, pengorbanan, kesabaran, keikhlasan, dan ketaatan kepada Allah SWT. Di balik peristiwa agung ini, terdapat kisah keluarga mulia yang menjadi teladan sepanjang zaman: Nabi Ibrahim AS, Siti Hajar, dan Nabi Ismail AS.\n\nKeluarga ini bukan keluarga yang hidup tanpa ujian. Justru mereka adalah keluarga yang diuji dengan ujian yang sangat berat. Namun dari ujian itulah lahir keteladanan yang sampai hari ini terus menginspirasi umat manusia.\n\nSiti Hajar adalah gambaran seorang ibu yang luar biasa. Di tengah padang tandus yang panas dan sunyi, beliau ditinggalkan bersama putranya yang masih kecil, Ismail. Tidak ada makanan, tidak ada air, tidak ada manusia lain. Tetapi beliau tidak menyerah. Dengan penuh cinta dan harapan kepada Allah, beliau berlari antara bukit Shafa dan Marwah demi mencari air untuk anaknya.\n\nTujuh kali beliau berlari. Bukan karena yakin ada air di sana, tetapi karena yakin bahwa Allah tidak akan menyia-nyiakan hamba yang berikhtiar dan bersabar.\n\nDari seorang ibu bernama Hajar, kita belajar bahwa kasih sayang kepada anak bukan hanya tentang memberi kenyamanan, tetapi juga tentang perjuangan, doa, dan pengorbanan tanpa batas. Seorang ibu yang ikhlas akan melahirkan generasi kuat. Seorang ibu yang sabar akan melahirkan anak yang taat dan mulia.\n\nKemudian kita melihat Nabi Ibrahim AS. Setelah bertahun-tahun menanti kehadiran seorang anak, Allah menghadiahkan Ismail. Tentu Ismail adalah anak yang sangat dicintai. Namun ketika rasa cinta itu begitu besar, Allah justru menguji beliau dengan perintah yang sangat berat: menyembelih putranya sendiri.\n\nBayangkan betapa berat hati seorang ayah. Tetapi Nabi Ibrahim mengajarkan kepada kita bahwa cinta kepada Allah harus berada di atas segala-galanya. Beliau tidak marah, tidak mengeluh, tidak menawar keputusan Allah. Dengan penuh keikhlasan, beliau menjalankan perintah itu.\n\nYang lebih mengagumkan lagi adalah jawaban Nabi Ismail AS:\n\n\"Wahai Ayahku, lakukanlah apa yang diperintahkan kepadamu. InsyaAllah engkau akan mendapatiku termasuk orang-orang yang sabar.\"\n\nInilah buah pendidikan keluarga yang penuh iman. Anak yang tumbuh dalam keteladanan, kesabaran, dan ketaatan akan memiliki hati yang kuat menghadapi ujian kehidupan.\n\nHakikat qurban sesungguhnya bukan tentang darah dan daging. Allah SWT tidak membutuhkan itu semua. Yang Allah lihat adalah ketakwaan dan keikhlasan hati kita.\n\nHari ini, mungkin Allah tidak meminta kita menyembelih anak seperti Nabi Ibrahim. Tetapi Allah meminta kita menyembelih sifat-sifat buruk dalam diri kita:\n\nmenyembelih ego,\nmenyembelih kesombongan,\nmenyembelih kemalasan,\nmenyembelih amarah,\ndan menyembelih rasa cinta dunia yang berlebihan.\nQurban adalah latihan untuk belajar melepaskan sesuatu yang kita cintai demi meraih cinta Allah yang lebih besar.\n\nSebagai orang tua, mari kita renungkan:\n\nSudahkah kita mendidik anak-anak dengan kesabaran seperti Hajar?\n\nSudahkah kita membimbing mereka dengan keteladanan seperti Ibrahim?\n\nSudahkah kita menanamkan ketaatan dan akhlak mulia seperti Ismail?\n\nDan sebagai pendidik, kita memiliki amanah besar untuk tidak hanya mencerdaskan akal, tetapi juga menguatkan hati dan iman generasi muda. Anak-anak hari ini membutuhkan teladan lebih daripada sekadar nasihat. Mereka membutuhkan lingkungan yang mengajarkan istiqomah, kesabaran, dan keikhlasan.\n\nIdul Adha mengingatkan kita bahwa keluarga yang hebat bukan keluarga tanpa ujian, melainkan keluarga yang tetap dekat kepada Allah di tengah ujian.\n\nMari jadikan momen Idul Adha ini sebagai momentum memperbaiki diri, memperkuat keluarga, dan menanamkan nilai-nilai keimanan kepada anak-anak kita. Karena sesungguhnya pendidikan terbaik bukan hanya diwariskan lewat kata-kata, tetapi lewat kesabaran, pengorbanan, dan keteladanan.\n\nSemoga Allah menjadikan kita pribadi yang ikhlas dalam beramal, sabar dalam ujian, dan istiqomah dalam kebaikan.\n\nSelamat Hari Raya Idul Adha.\n\nSemoga semangat qurban menghadirkan hati yang lebih bersih, keluarga yang lebih harmonis, dan generasi yang lebih bertakwa", "https://school.example/tenants/uploads/artikel/ChatGPT Image 27_Mei_2026_17_15_29.png", "2026-06-01T08:00:00Z", "Sekolah Contoh"), new AttendanceRecord("Transformasi Digital: Pemanfaatan AI Platform dalam Membantu Administrasi Guru", "Pemerintah meluncurkan sistem berbasis AI terbaru guna memangkas beban kerja administratif guru.", "https://school.example/tenants/uploads/artikel/nelson-mandela-300x150.jpg", "2026-06-01T08:00:00Z", "Kemendikbud Ristek"), new AttendanceRecord("Aturan Baru Penyelenggaraan Kurikulum Nasional di Tingkat Satuan Pendidikan", "Menjelang tahun ajaran baru, Dinas Pendidikan menerbitkan surat edaran mengenai penyelarasan jam belajar.", "https://school.example/tenants/uploads/artikel/istockphoto-654454404-612x612.jpg", "2026-06-01T09:30:00Z", "Dinas Pendidikan Pemprov"), new AttendanceRecord("Tips Efektif Menghadapi Ujian Akhir Semester Tanpa Efek Stres Berlebihan", "Metode belajar berkala terbukti lebih efektif menjaga kesehatan mental anak saat pekan ujian.", "https://school.example/tenants/uploads/artikel/a66d940418da5b9f2bbb35adb11078af.jpg", "2026-06-01T10:15:00Z", "Lembaga Psikologi Anak")});
                    // If this post throws, the empty catch drops the exception and the next line
                    // is skipped.
                    articleSyncHost.articles.postValue(list);
                    // Set only after a post that returned normally; an earlier true survives a
                    // failing run.
                    articleSyncHost.articlesLoaded = true;
                }
                catch (Exception e) {
                }
                finally {
                    // Clears refreshing on both the success path and the swallowed-failure path,
                    // so observers of refreshing see FALSE in either case.
                    states.postValue(Boolean.FALSE);
                }
                // Returns the same Unit on every path that does not throw.
                return unit;
            }
        }
    }
}
