// Loads the seed data into the Parse server of config.json: the class schemas, the TTConfigDB rows
// that the splash reads (pointing at the video-network stand-in on this machine) and the
// TLLikePromotion rows of the stand-in's users whose videos carry "promoted". Seeded rows are replaced.
const config = require('./config.json');
const users = require('../stubs/videonetwork/users.json').users;

const NETWORK = 'http://localhost:8088';
const ALERT = 'update';
const CONFIG = {
  user_agent: 'Mozilla/5.0 (Linux; Android 15) Fenrotra',
  base_url: `${NETWORK}/node/share/user/@`,
  video_base_url: `${NETWORK}/videos/`,
  base_path: `${NETWORK}/`,
  show_redirect_alert: '1',
  show_redirect_type: ALERT,
  [`${ALERT}_title`]: 'New version',
  [`${ALERT}_msg`]: 'A new version of the app is available.',
  [`${ALERT}_pstv`]: 'Update',
  [`${ALERT}_ngtv`]: 'Later',
  [`${ALERT}_url`]: `${NETWORK}/app`,
  rate_title: 'Enjoying the app?',
  rate_msg: 'Rate us in the store.',
};
const SCHEMAS = {
  TTConfigDB: {
    fields: { key_db: { type: 'String' }, key_value: { type: 'String' } },
    // Clients only read the config; the master key writes it.
    classLevelPermissions: {
      find: { '*': true }, count: { '*': true }, get: { '*': true },
      create: {}, update: {}, delete: {}, addField: {}, protectedFields: { '*': [] },
    },
  },
  TLLikePromotion: {
    fields: Object.fromEntries(['userId', 'uniqueId', 'video_id', 'url', 'coversOrigin', 'coversDynamic']
      .map((f) => [f, { type: 'String' }]).concat([['like_target', { type: 'Number' }], ['follow_target', { type: 'Number' }]])),
  },
};

async function api(method, path, body) {
  const res = await fetch(config.serverURL + path, {
    method,
    headers: { 'X-Parse-Application-Id': config.appId, 'X-Parse-Master-Key': config.masterKey, 'Content-Type': 'application/json' },
    body: body && JSON.stringify(body),
  });
  const json = await res.json();
  if (!res.ok && !(method === 'GET' && res.status === 400)) throw new Error(`${method} ${path}: ${JSON.stringify(json)}`);
  return { status: res.status, json };
}

async function replace(className, where, rows) {
  const found = await api('GET', `/classes/${className}?limit=1000&keys=objectId&where=${encodeURIComponent(JSON.stringify(where))}`);
  const ops = found.json.results.map((r) => ({ method: 'DELETE', path: `/parse/classes/${className}/${r.objectId}` }))
    .concat(rows.map((row) => ({ method: 'POST', path: `/parse/classes/${className}`, body: row })));
  for (let i = 0; i < ops.length; i += 50) await api('POST', '/batch', { requests: ops.slice(i, i + 50) });
  console.log(`${className}: ${rows.length} seeded rows`);
}

async function main() {
  for (const [className, schema] of Object.entries(SCHEMAS)) {
    const existing = await api('GET', `/schemas/${className}`);
    if (existing.status !== 200) await api('POST', `/schemas/${className}`, { className, ...schema });
  }
  await replace('TTConfigDB', { key_db: { $in: Object.keys(CONFIG) } },
    Object.entries(CONFIG).map(([key_db, key_value]) => ({ key_db, key_value })));
  const promotions = users.flatMap((u) => u.videos.filter((v) => 'promoted' in v).map((v) => ({
    userId: u.id,
    uniqueId: u.uniqueId,
    follow_target: 0,
    video_id: v.id,
    url: `${NETWORK}/@${u.uniqueId}/video/${v.id}`,
    coversOrigin: `${NETWORK}/media/${v.id}/cover.jpg`,
    coversDynamic: `${NETWORK}/media/${v.id}/dynamic.webp`,
    like_target: v.promoted,
  })));
  await replace('TLLikePromotion', { video_id: { $in: promotions.map((p) => p.video_id) } }, promotions);
}

main().catch((e) => { console.error(e.message); process.exit(1); });
